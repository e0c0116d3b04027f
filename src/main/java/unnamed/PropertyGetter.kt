/*
 * Read-only delegate contract: its operator getValue lets an implementation back a delegated val.
 */
package unnamed

import kotlin.reflect.KProperty

public interface PropertyGetter<in T, out V> {
    public operator fun getValue(thisRef: T, property: KProperty<*>): V
}
