package unnamed;

/**
 * 网络结果的类型
 */
public class NetResponse {

    /**
     * 已返回结果的请求
     */
    public static class NetRequest {
    }

    /**
     * 请求结束时的结果
     */
    public static class NetResult {
    }
}
