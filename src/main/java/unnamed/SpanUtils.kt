package unnamed

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt
import com.zensaza.app.StringCipher

@Throws(Exception::class)
fun applySizeSpan(
    builder: SpannableStringBuilder, target: String, @ColorInt size: Int
): SpannableStringBuilder {
    if (builder.contains(target) && target.isNotEmpty()) {
        builder.setSpan(
            AbsoluteSizeSpan(size, true),
            builder.indexOf(target),
            builder.indexOf(target) + target.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    return builder
}

fun applyColorSpan(
    builder: SpannableStringBuilder, target: String, colorText: String
): SpannableStringBuilder {
    if (builder.contains(target) && colorText.isNotEmpty() && target.isNotEmpty()) {
        builder.setSpan(
            ForegroundColorSpan(parseColorSafe(colorText)),
            builder.indexOf(target),
            builder.indexOf(target) + target.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    return builder
}

fun parseColorSafe(color: String): Int {
    return try {
        Color.parseColor(color)
    } catch (e: Exception) {
        Color.parseColor(StringCipher.decrypt(""))
    }
}

fun copyWithoutSpans(sequence: CharSequence): SpannableStringBuilder {
    return SpannableStringBuilder(sequence).apply { clearSpans() }
}
