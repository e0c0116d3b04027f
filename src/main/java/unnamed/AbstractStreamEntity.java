package unnamed;

import com.mob.tools.utils.ReflectHelper;

import java.io.InputStream;

/**
 * 流实体
 */
public abstract class AbstractStreamEntity {

    /**
     * 偏移量
     */
    private long offset;
    private ProgressListener progressListener;

    /**
     * 打开流并跳过偏移量
     */
    public InputStream openStream() throws Throwable {
        CountingInputStream cis = new CountingInputStream(openSource());
        cis.setProgressListener(progressListener);
        if (offset> 0) {
            cis.skip(offset);
        }
        return cis;
    }

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public void setOffset(long offset) {
        this.offset = offset;
    }

    public Object toHttpEntity() throws Throwable {
        InputStream is = openStream();
        long len = getContentLength() - offset;

        ReflectHelper.importClass("org.apache.http.entity.InputStreamEntity");
        Object entity = ReflectHelper.newInstance("InputStreamEntity", is, len);
        return entity;
    }

    /**
     * 长度
     */
    protected abstract long getContentLength() throws Throwable;

    /**
     * 打开流
     */
    protected abstract InputStream openSource() throws Throwable;
}
