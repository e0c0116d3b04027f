package unnamed

private fun <T : Number> allNonZero(vararg numbers: T): Boolean {
    for (n in numbers) {
        if (n.toDouble() == 0.0)
            return false
    }
    return true
}

fun <T1 : Number, T2 : Number, R : Any> ifBothNonZero(
    number1: T1?,
    number2: T2?,
    block: BinaryFunction<T1, T2, R>
): R? {
    val (numberF, numberS) = if (allNotNull(number1, number2)) number1!! to number2!! else return null
    return if (allNonZero(numberF, numberS)) block(numberF, numberS) else null
}

fun allNotNull(vararg values: Any?): Boolean {
    for (value in values) {
        if (value == null)
            return false
    }
    return true
}
