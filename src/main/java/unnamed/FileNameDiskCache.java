package unnamed;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;

import java.io.File;

/**
 * 不限大小的磁盘图片缓存，文件名由给定的转换器生成
 */
public class FileNameDiskCache extends UnlimitedDiskCache {

    public FileNameDiskCache(File cacheDir, File reserveCacheDir, StringTransformer2 fileNameTransformer) {
        // The method reference adapts StringTransformer2 to the library's file-name generator. The
        // reserve directory is used when cacheDir cannot be used.
        super(cacheDir, reserveCacheDir, fileNameTransformer::transform);
    }
}
