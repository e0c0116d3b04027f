package unnamed;

import anet.channel.request.BodyEntry;

import java.net.URI;
import java.net.URL;
import java.util.List;
import java.util.Map;

public interface DeviceActivateManager {

    void setMethod(String method);

    void addHeaderEntry(KeyValue headerEntry);

    void removeHeader(KeyValue headerEntry);

    KeyValue[] getHeaders(String key);

    void addHeader(String key, String value);

    void setBodyEntry(BodyEntry bodyEntry);

    List<KeyValue> getHeaders();

    void setHeaders(List<KeyValue> headerList);

    List<Param> getParams();

    @Deprecated
    URI getURI();

    @Deprecated
    void setURI(URI uri);

    BodyEntry getBodyEntry();

    @Deprecated
    void setFollowRedirects(boolean followRedirects);

    @Deprecated
    boolean isFollowRedirects();

    void setRetryTimes(int tryTimes);

    int getRetryTimes();

    int getReadTimeout();

    void setReadTimeout(int readTimeoutMs);

    int getConnectTimeout();

    void setConnectTimeout(int connectTimeoutMs);

    void setSeqNo(String seqNo);

    void setScene(String scene);

    void setBizId(String bizId);

    void setCompressed(boolean isCompressed);

    String getSeqNo();

    String getBizType();

    String getScene();

    String getContentType();

    boolean isCompressed();

    String getParamValue(String key);

    String getMethod();

    Map<String, String> getPlainParams();

    void setParams(List<Param> params);

    void addParam(String key, String value);

    @Deprecated
    RequestConfig getRequestConfig();

    @Deprecated
    void setRequestConfig(RequestConfig requestConfig);

    @Deprecated
    URL getUrlObject();

    @Deprecated
    void setRedirectLimit(int redirectLimit);

}
