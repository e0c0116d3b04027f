package unnamed;

/**
 *
 * 待发送的请求
 */
public interface RequestHandle {
    /**
     * 发送请求
     */
    void request(long delayTime);

    void cancel();
}
