package unnamed

import com.blankj.utilcode.util.SizeUtils

fun pxToDp(px: Float): Int {
    return SizeUtils.px2dp(px)
}

fun dpToPx(dp: Float): Int {
    return SizeUtils.dp2px(dp)
}

fun dpStringToPx(str: String): Int {
    return SizeUtils.dp2px(str.parseFloatOrZero())
}

fun pxStringToDp(str: String): Int {
    return SizeUtils.px2dp(str.parseFloatOrZero())
}

fun String?.parseFloatOrZero(): Float {
    return try {
        if (this.isNullOrEmpty()) {
            0F
        } else {
            this.toFloat()
        }
    } catch (e: Exception) {
        0F
    }
}

fun String?.parseDoubleOrZero(): Double {
    return try {
        if (this.isNullOrEmpty()) {
            0.0
        } else {
            this.toDouble()
        }
    } catch (e: Exception) {
        0.0
    }
}

fun String?.parseIntOrZero(): Int {
    return try {
        if (this.isNullOrEmpty()) {
            0
        } else {
            this.toInt()
        }
    } catch (e: Exception) {
        0
    }
}

fun String?.parseLongOrZero(): Long {
    return try {
        if (this.isNullOrEmpty()) {
            0
        } else {
            this.toLong()
        }
    } catch (e: Exception) {
        0
    }
}
