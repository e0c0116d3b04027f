package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 统计读过和跳过的字节数，报给 {@link ProgressListener}
 */
public class CountingInputStream extends FilterInputStream {

    /**
     * Running total of bytes read or skipped since creation; it is never reset.
     */
    private long count;
    private ProgressListener progressListener;

    public CountingInputStream(InputStream in) {
        super(in);
    }

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    @Override
    public int read() throws IOException {
        int b = super.read();
        // End of stream (-1) is not counted.
        if (b >= 0) {
            onCount(1);
        }
        return b;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        int n = super.read(b, off, len);
        // Reads that return 0 or -1 leave the count unchanged.
        if (n > 0) {
            onCount(n);
        }
        return n;
    }

    @Override
    public long skip(long n) throws IOException {
        long skipped = super.skip(n);
        if (skipped > 0) {
            onCount(skipped);
        }
        return skipped;
    }

    private void onCount(long n) {
        count += n;
        // The listener gets the running total, not the step. Example: reading 10 bytes, then 5,
        // reports 10, then 15.
        if (progressListener != null) {
            progressListener.onRead(count);
        }
    }
}
