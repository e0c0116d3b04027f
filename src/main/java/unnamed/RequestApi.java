package unnamed;

/**
 * 请求入口：选定方式和地址
 */
public interface RequestApi {

    /**
     * Chooses POST for url; further settings go on the returned RequestBuilder.
     */
    RequestBuilder post(String url);

    RequestBuilder get(String url);
}
