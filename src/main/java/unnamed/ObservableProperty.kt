package unnamed

import kotlin.reflect.KProperty

/**
 * observable/vetoable 的 jvm 实现工具，抽出其共用逻辑，注意：此类中 [value] 和 [setValue] 的实现并非线程安全，如需保证并发情况下值的安全，可以原子类型、同步代码块或者并发集合自行实现。
 *
 * 使用方式：
 * <code>
 * var vetoableProperty by object : ObservableProperty<String?>(null) {
 *     override fun beforeChange(property: KProperty<*>, oldValue: String?, newValue: String?): Boolean {
 *         return newValue?.isNotEmpty() ?: false
 *     }
 *
 *     override fun afterChange(property: KProperty<*>, oldValue: String?, newValue: String?) {
 *         Log.d("test", "ObservableProperty($property): $oldValue -> $newValue")
 *     }
 * }
 * <code/>
 *
 * @param [initialValue] 初始值
 */
internal abstract class ObservableProperty<V> constructor(initialValue: V) : ThreadSafeReadWriteProperty<Any?, V> {
    /**
     * 存储属性值的支持字段。
     */
    private var value: V = initialValue

    /**
     * 返回属性的值。
     *
     * @param [thisRef] 返回此属性相关联的对象.
     * @param [property] 代表一个类成员的元数据。
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): V {
        return value
    }

    /**
     * 设置属性的值。
     *
     * @param [thisRef] 设置此属性相关联的对象。
     * @param [property] 代表一个类成员的元数据。
     * @param [value] 属性的新值。
     */
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: V) {
        // The old value is read before the veto check so both callbacks receive the value that was
        // current when this call began.
        val oldValue = this.value
        // A false result leaves the stored value unchanged and skips afterChange entirely, so
        // observers only hear about applied changes.
        if (!beforeChange(property, oldValue, value)) {
            return
        }
        // Stored before afterChange runs, so a getValue call from inside afterChange already
        // returns the new value.
        this.value = value
        afterChange(property, oldValue, value)
    }

    /**
     * 在修改目标属性值之前触发的回调函数，参数为 [property] 修改的属性，[oldValue] 属性的旧值，[newValue] 属性的新值，返回值表示是否需要应用新值
     */
    protected open fun beforeChange(property: KProperty<*>, oldValue: V, newValue: V): Boolean {
        return true
    }

    /**
     * 在修改目标属性值之后触发的回调函数，参数为 [property] 修改的属性，[oldValue] 属性的旧值，[newValue] 属性的新值
     */
    protected open fun afterChange(property: KProperty<*>, oldValue: V, newValue: V) {
    }
}
