package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.ProtocolException;
import java.util.List;
import java.util.Map;

public interface HttpConnection {
    int DEFAULT_MODE = 0;
    int ALTERNATE_MODE = 1;

    boolean setLongHeader(String name, long value);

    void addHeader(String name, String value);

    void execute() throws IOException;

    boolean setRequestMethod(String method) throws ProtocolException;

    InputStream getInputStream() throws IOException;

    void disconnect();

    Map<String, List<String>> getResponseHeaders();

    Map<String, List<String>> getRequestHeaders();

    int getResponseCode() throws IOException;

    String getHeaderField(String name);
}
