package unnamed;

import java.io.IOException;

/**
 * 下载文件的写入器
 */
public interface SyncWriter {

    void close() throws IOException;

    void flushAndSync() throws IOException;

    void seek(long pos) throws IOException;

    void setLength(long newLength) throws IOException;

    /**
     * offset is an index into buffer, not a file position; seek sets that.
     */
    void write(byte[] buffer, int offset, int count) throws IOException;
}
