package unnamed;

import com.obraren.tool.network.core.NetworkRequest;
import com.obraren.tool.network.response.IResponse;

public interface RequestBuilder {

    public RequestBuilder addParam(String key, Object value);

    public RequestBuilder addHeader(String key, String value);

    public <T> RequestHandle2 enqueue(IResponse<T> iResponse);

    public <T> RequestHandle2 execute(final NetworkRequest request, final IResponse<T> response) ;

}
