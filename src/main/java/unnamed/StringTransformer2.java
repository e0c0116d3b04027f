package unnamed;

/**
 * 字符串转换接口
 */
public interface StringTransformer2 {
    /**
     * 转换字符串。
     *
     * @param original 被转换的原字符串。
     * @return 转换后的字符串。
     */
    String transform(String original);
}
