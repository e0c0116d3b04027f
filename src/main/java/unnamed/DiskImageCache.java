package unnamed;

import android.graphics.Bitmap;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * 磁盘图片缓存
 */
public interface DiskImageCache {
    File get(String key);

    boolean saveBitmap(String key, Bitmap bitmap) throws IOException;

    boolean saveStream(String key, InputStream is, StreamUtils.CopyListener listener) throws IOException;

    boolean remove(String key);

    void close();

    void clear();

    File getDirectory();
}
