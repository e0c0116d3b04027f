package unnamed

/**
 * A collection of Delegates.
 */
object ObservableDelegates {

    /**
     * "非空"委托
     */
    fun <T : Any> notNull(): PropertyDelegate<Any?, T> = NotNullDelegate<T>()

    /**
     * 观察Delegate
     * @param initialValue 初始值
     */
    inline fun <T> observable(
        initialValue: T,
        onChange: TriFunction<in kotlin.reflect.KProperty<*>, in T, in T, Unit>
    ): PropertyDelegate<Any?, T> = object : ObservableProperty<T>(initialValue) {
        override fun afterChange(property: kotlin.reflect.KProperty<*>, oldValue: T, newValue: T) =
            onChange(property, oldValue, newValue)
    }

    /**
     * "True的时候才变化"的委托
     * @param initialValue 初始值
     * @param onChange 返回true则通过
     */
    inline fun <T> vetoable(
        initialValue: T,
        onChange: TriFunction<in kotlin.reflect.KProperty<*>, in T, in T, Boolean>
    ): PropertyDelegate<Any?, T> = object : ObservableProperty<T>(initialValue) {
        override fun beforeChange(property: kotlin.reflect.KProperty<*>, oldValue: T, newValue: T): Boolean =
            onChange(property, oldValue, newValue)
    }
}
