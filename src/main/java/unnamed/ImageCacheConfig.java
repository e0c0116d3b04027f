package unnamed;

/**
 * 图片缓存配置
 *
 */
public class ImageCacheConfig {
    /**
     * 最大缓存空间
     */
    public static final int MAX_CACHE_BYTES = 150000000;
    /**
     * 缓存地址
     */
    public static final String CACHE_DIR_NAME = "image_cache";
}
