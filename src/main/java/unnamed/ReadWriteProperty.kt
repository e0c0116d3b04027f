package unnamed

import kotlin.reflect.KProperty

interface ReadWriteProperty<in T, V> : PropertyGetter<T, V> {
    /**
     * Property getter operator override, could be used by `by` delegation.
     *
     * @param thisRef should be the thiz binding owner.
     * @param property the [KProperty] of this delegated property.
     */
    override operator fun getValue(thisRef: T, property: KProperty<*>): V

    /**
     * Property setter operator override, could be used by `by` delegation.
     *
     * @param thisRef should be the thiz binding owner.
     * @param property the [KProperty] of this delegated property.
     * @param value the new value to be stored.
     */
    operator fun setValue(thisRef: T, property: KProperty<*>, value: V)
}
