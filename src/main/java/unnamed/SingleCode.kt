/*
 * Holds one constant whose value is the string "1", not an integer.
 */
package unnamed

object SingleCode {
    const val CODE_1 = "1"
}
