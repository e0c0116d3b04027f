/*
 * Holds the string forms "1" for on and "0" for off.
 */
package unnamed

object BooleanFlags {
    /** 开 */
    const val ON = "1"

    /** 关 */
    const val OFF = "0"
}
