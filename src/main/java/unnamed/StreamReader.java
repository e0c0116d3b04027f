package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/**
 * 从文件的给定位置读定长的值，字节序取自缓冲区
 */
public class StreamReader {

    private final FileChannel channel;

    public StreamReader(FileChannel channel) {
        this.channel = channel;
    }

    private void read(ByteBuffer buffer, long offset, int length) throws IOException {
        buffer.position(0);
        // buffer must have capacity of at least length, or limit throws IllegalArgumentException.
        buffer.limit(length);
        long read = 0;
        // A positional read may return fewer bytes than asked, so it loops. End of file first
        // throws EOFException, and the channel position never moves.
        while (read < length) {
            int n = channel.read(buffer, offset + read);
            if (n == -1) {
                throw new EOFException();
            }
            read += n;
        }
        // Rewinds so the following get reads from the first byte, in the buffer's byte order.
        buffer.position(0);
    }

    /** 2 字节无符号 */
    public int readShort(ByteBuffer buffer, long offset) throws IOException {
        read(buffer, offset, 2);
        // The mask makes the value unsigned, e.g. bytes FF FE give 65534, not -2.
        return buffer.getShort() & 0xFFFF;
    }

    /** 8 字节 */
    public long readLong(ByteBuffer buffer, long offset) throws IOException {
        read(buffer, offset, 8);
        return buffer.getLong();
    }

    /** 4 字节无符号 */
    public long readValue(ByteBuffer buffer, long offset) throws IOException {
        read(buffer, offset, 4);
        // The mask keeps the value unsigned, e.g. FF FF FF FF gives 4294967295, not -1.
        return buffer.getInt() & 0xFFFFFFFFL;
    }

    /** 1 字节 */
    public int readByte(ByteBuffer buffer, long offset) throws IOException {
        read(buffer, offset, 1);
        return buffer.get() & 0xFF;
    }
}
