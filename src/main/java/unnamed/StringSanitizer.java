package unnamed;

/**
 * 线程名前缀的清理：null 为空串，去掉首尾空白
 */
final class StringSanitizer {
    static String sanitize(String name) {
        // Null and blank input both give "", e.g. "  " becomes "".
        return name == null ? "" : name.trim();
    }
}
