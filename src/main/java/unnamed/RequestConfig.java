package unnamed;

/**
 * 请求设置
 */
public interface RequestConfig {
}
