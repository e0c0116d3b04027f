package unnamed

import kotlin.reflect.KProperty

/** Delegate for a non-null property that is set after construction; reading it first throws. */
class NotNullDelegate<T : Any> : PropertyDelegate<Any?, T> {
    private var value: T? = null

    /**
     * Reading before the first set throws IllegalStateException naming the property. Null can
     * never be stored because T is non-null.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): T =
        value ?: throw IllegalStateException("Property ${property.name} should be initialized before get.")

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
    }
}
