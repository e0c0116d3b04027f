/*
 * Holds a single shared string code constant in an interface companion object.
 */
package unnamed

interface Config {

    companion object {
        const val CODE = "170102"
    }
}
