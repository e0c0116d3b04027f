package unnamed;

/**
 * 请求参数
 */
public interface Param {
}
