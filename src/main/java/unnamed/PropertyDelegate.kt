package unnamed

/** A read-write property delegate. */
interface PropertyDelegate<in R, T> : ReadWriteProperty<R, T>

/** A read-write delegate whose implementation guards its own value. */
interface ThreadSafeReadWriteProperty<in R, V> : PropertyDelegate<R, V>
