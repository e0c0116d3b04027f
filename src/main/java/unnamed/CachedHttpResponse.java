package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CachedHttpResponse implements RawHttpResponse {

    private HashMap<String, Object> data;
    private boolean apcFlag;

    public CachedHttpResponse(HashMap<String, Object> data){
        this.data = data;
        this.apcFlag = false;
    }

    public CachedHttpResponse(HashMap<String, Object> data, boolean apcFlag){
        this.data = data;
        this.apcFlag = apcFlag;
    }

    private byte[] getBodyBytes(){
        String body = "{}";
        if(data != null && data.containsKey("body")){
            body = (String)data.get("body");
        }

        return body.getBytes();
    }

    @Override
    public InputStream getInputStream() throws IOException {
        return new ByteArrayInputStream(getBodyBytes());
    }

    @Override
    public Map<String, List<String>> getHeaders() throws IOException {

        HashMap resultHeaders = new HashMap<>();
        String apc = String.valueOf(apcFlag);
        List<String> apcValue = new ArrayList<>();
        apcValue.add(apc);

        resultHeaders.put("apc", apcValue);

        if(data != null && data.containsKey("headers")){
            HashMap headers = (HashMap)data.get("headers");
            if(headers != null){
                Set<Map.Entry> set = headers.entrySet();
                for (Map.Entry entry : set){
                    if(entry.getValue() instanceof String){
                        List<String> list = new ArrayList<>();
                        list.add((String)entry.getValue());
                        resultHeaders.put(entry.getKey(), list);
                    } else if(entry.getValue() instanceof List){
                        resultHeaders.put(entry.getKey(), (List<String>)entry.getValue());
                    }
                }
            }
        }

        return resultHeaders;
    }

    @Override
    public int getStatusCode() throws IOException {
        return data != null ? (int)data.get("code") : -1;
    }

    @Override
    public InputStream getBodyStream() throws IOException {
        return new ByteArrayInputStream(getBodyBytes());
    }

    public HashMap<String, Object> getData(){return data;}
}
