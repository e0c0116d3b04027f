package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

/**
 * HTTP 答复：状态码、响应头和内容
 */
public interface RawHttpResponse {

    InputStream getInputStream() throws IOException;

    Map<String, List<String>> getHeaders() throws IOException;

    /**
     * Each accessor may throw IOException, including the status code and headers.
     */
    int getStatusCode() throws IOException;

    InputStream getBodyStream() throws IOException;
}
