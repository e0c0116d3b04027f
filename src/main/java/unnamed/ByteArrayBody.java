package unnamed;

import com.mob.tools.utils.u2c85;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * Body对象，内部存储的数据为byte[]字节序列
 */
public class ByteArrayBody extends AbstractStreamEntity {

    private BufferedByteStream buffer;

    @Override
    public String toString() {
        if (buffer == null) return null;
        byte[] data = buffer.getBuffer();
        if (data == null){
            return null;
        }
        return u2c85.Ԟ(data, 0, buffer.size());
    }

    @Override
    protected long getContentLength() throws Throwable {
        ByteArrayOutputStream stream = buffer;
        return stream == null ? 0 : stream.size();
    }

    @Override
    protected InputStream openSource() throws Throwable {
        if (buffer == null) {
            return new ByteArrayInputStream(new byte[0]);
        }
        byte[] data = buffer.getBuffer();
        if (data == null || buffer.size() <= 0) {
            return new ByteArrayInputStream(new byte[0]);
        }
        return new ByteArrayInputStream(data, 0, buffer.size());
    }

    public ByteArrayBody append(byte[] bytes) throws Throwable {
        if (buffer == null) {
            buffer = new BufferedByteStream(bytes.length);
        }
        buffer.write(bytes);
        buffer.flush();
        return this;
    }
}
