/*
 * Groups three status codes, stored as strings rather than as numbers.
 */
package unnamed

object StatusCodes {

    const val CODE_22 = "22"

    const val CODE_21 = "21"

    const val CODE_10 = "10"
}
