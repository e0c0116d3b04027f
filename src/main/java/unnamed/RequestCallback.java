package unnamed;

/**
 * 请求的回调
 */
public interface RequestCallback {
}
