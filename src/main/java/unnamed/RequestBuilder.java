package unnamed;

import com.obraren.tool.network.core.RequestContext;
import com.obraren.tool.network.response.IResponse;

public interface RequestBuilder {

    public RequestBuilder addParam(String key, Object value);

    public RequestBuilder addHeader(String key, String value);

    public <T> RequestHandle2 enqueue(IResponse<T> iResponse);

    public <T> RequestHandle2 execute(final RequestContext request, final IResponse<T> response) ;

}
