/*
 * Four private inline wrappers pass their Int or Long operands unchanged to the same-named
 * UnsignedMath function; being private, they serve only callers within this file.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

/**
 * The file-level suppression lets these reference kotlin.internal.InlineOnly, which the standard
 * library keeps internal.
 */
@SinceKotlin("1.5")
@WasExperimental(ExperimentalUnsignedTypes::class)
@kotlin.internal.InlineOnly
private inline fun uintDivide(a: Int, b: Int) =
	UnsignedMath.uintDivide(a, b)

@SinceKotlin("1.5")
@WasExperimental(ExperimentalUnsignedTypes::class)
@kotlin.internal.InlineOnly
private inline fun uintRemainder(a: Int, b: Int) =
	UnsignedMath.uintRemainder(a, b)

@SinceKotlin("1.5")
@WasExperimental(ExperimentalUnsignedTypes::class)
@kotlin.internal.InlineOnly
private inline fun ulongDivide(a: Long, b: Long) =
	UnsignedMath.ulongDivide(a, b)

@SinceKotlin("1.5")
@WasExperimental(ExperimentalUnsignedTypes::class)
@kotlin.internal.InlineOnly
private inline fun ulongRemainder(a: Long, b: Long) =
	UnsignedMath.ulongRemainder(a, b)
