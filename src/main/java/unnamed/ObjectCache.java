package unnamed;

import java.util.HashMap;

/**
 * 对象缓存管理类
 */
public class ObjectCache {
    
    /**
     * 对象缓存映射
     */
    private static final HashMap<String, Object> cacheMap = new HashMap<>();
    
    public static void init() {
    }
}
