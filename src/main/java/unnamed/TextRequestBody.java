package unnamed;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public class TextRequestBody extends AbstractStreamEntity {
    private StringBuilder buffer = new StringBuilder();

    public TextRequestBody() {
    }

    @Override
    public String toString() {
        return buffer.toString();
    }

    @Override
    protected long getContentLength() throws Throwable {
        return buffer.toString().getBytes("utf-8").length;
    }

    @Override
    protected InputStream openSource() throws Throwable {
        byte[] bytes = buffer.toString().getBytes("utf-8");
        return new ByteArrayInputStream(bytes);
    }

    public TextRequestBody append(String value) {
        buffer.append(value);
        return this;
    }
}
