package unnamed

import kotlin.reflect.KProperty

@SinceKotlin("1.4")
interface ReadOnlyProperty<in T, out D> {
	operator fun getValue(thisRef: T, property: KProperty<*>): D
}
