package unnamed

import com.zensaza.app.StringCipher

interface EncodedStrings {
    companion object {
        @JvmField
        val FIRST_VALUE = StringCipher.decrypt("")

        @JvmField
        val SECOND_VALUE = StringCipher.decrypt("")

        @JvmField
        val THIRD_VALUE = StringCipher.decrypt("")

        @JvmField
        val FOURTH_VALUE = StringCipher.decrypt("")

        @JvmField
        val FIFTH_VALUE = StringCipher.decrypt("")

        @JvmField
        val SIXTH_VALUE = StringCipher.decrypt("")

        @JvmField
        val SEVENTH_VALUE = StringCipher.decrypt("")
    }
}
