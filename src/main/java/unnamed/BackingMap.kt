package unnamed

/**
 * Key store behind BackingKeySet, in the shape of the stdlib's MapBuilder: keys keep insertion
 * order, and once sealed every change throws.
 */
class BackingMap<K, V>(initialCapacity: Int) {
    constructor() : this(initialCapacity = 8)

    private val map = LinkedHashMap<K, V?>(initialCapacity)
    private var sealed = false

    val size: Int get() = map.size

    fun clear() {
        checkIsMutable()
        map.clear()
    }

    fun containsKey(key: K): Boolean = map.containsKey(key)

    fun isEmpty(): Boolean = map.isEmpty()

    /** Adds [key]; returns its index when it was added, or -1 when it was already there. */
    fun addKey(key: K): Int {
        checkIsMutable()
        if (map.containsKey(key)) return -1
        map[key] = null
        return map.size - 1
    }

    /** Removes [key]; returns 0 when it was removed, or -1 when it was not there. */
    fun removeKey(key: K): Int {
        checkIsMutable()
        if (!map.containsKey(key)) return -1
        map.remove(key)
        return 0
    }

    /** Throws once the map is sealed. */
    fun checkIsMutable() {
        if (sealed) throw UnsupportedOperationException()
    }

    fun keysIterator(): MutableIterator<K> = object : MutableIterator<K> {
        private val keys = map.keys.iterator()
        override fun hasNext(): Boolean = keys.hasNext()
        override fun next(): K = keys.next()
        override fun remove() {
            checkIsMutable()
            keys.remove()
        }
    }

    /** Seals the map. */
    fun build() {
        sealed = true
    }
}
