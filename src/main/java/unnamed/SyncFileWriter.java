package unnamed;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * 一个同步的写入器
 */
public class SyncFileWriter implements SyncWriter {
    private final RandomAccessFile randomFile;
    private final FileDescriptor fileDescriptor;
    private final BufferedOutputStream bufferedOut;

    SyncFileWriter(File file) throws IOException {
        fileDescriptor = (randomFile = new RandomAccessFile(file, "rw")).getFD();
        bufferedOut = new BufferedOutputStream(new FileOutputStream(randomFile.getFD()));
    }

    @Override
    public void close() throws IOException {
        bufferedOut.close();
        randomFile.close();
    }

    @Override
    public void flushAndSync() throws IOException {
        bufferedOut.flush();
        fileDescriptor.sync();
    }

    @Override
    public void seek(long pos) throws IOException {
        bufferedOut.flush();
        randomFile.seek(pos);
    }

    @Override
    public void setLength(long newLength) throws IOException {
        randomFile.setLength(newLength);
    }

    @Override
    public void write(byte[] buffer, int offset, int count) throws IOException {
        bufferedOut.write(buffer, offset, count);
    }

    public static class WriterFactory implements SyncWriterProvider.FileStrategy {

        @Override
        public SyncWriter openFor(File file) throws IOException {
            return new SyncFileWriter(file);
        }

        @Override
        public boolean isEnabled() {
            return true;
        }

    }
}
