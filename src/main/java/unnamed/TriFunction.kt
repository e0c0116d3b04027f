/*
 * Three-argument function type, callable as f(a, b, c) through operator invoke.
 */
package unnamed

/**
 * 三个参数的Function
 */
interface TriFunction <P1,P2,P3, R> : Function<R> {
    operator fun invoke(p1: P1, p2: P2, p3: P3): R
}
