package unnamed;

import com.google.common.escape.UnicodeEscaper;

/**
 * 按码点转义的转义器基类，即 Guava 的 UnicodeEscaper
 */
public abstract class CodePointEscaper extends UnicodeEscaper {
    /**
     * Protected, so only subclasses can create one; they supply the escape for each code point.
     */
    protected CodePointEscaper() {
    }
}
