package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * 依次读完各段输入流
 */
public class ConcatenatedStream extends InputStream {

    private final ArrayList<InputStream> parts = new ArrayList<>();
    /**
     * Index of the part being read. It only moves forward, so a spent part is never read again.
     */
    private int current;

    public void append(InputStream part) {
        parts.add(part);
    }

    @Override
    public int read() throws IOException {
        while (current < parts.size()) {
            int b = parts.get(current).read();
            if (b >= 0) {
                return b;
            }
            current++;
        }
        return -1;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        // A zero-length read returns 0 without moving to another part, as InputStream requires.
        if (len == 0) {
            return 0;
        }
        while (current < parts.size()) {
            int n = parts.get(current).read(b, off, len);
            // A read that returns 0 or -1 moves on to the next part.
            if (n > 0) {
                return n;
            }
            current++;
        }
        return -1;
    }

    @Override
    public void close() throws IOException {
        // Closes every part, including the ones already spent.
        for (InputStream part : parts) {
            part.close();
        }
    }
}
