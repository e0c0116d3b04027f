package unnamed;

import android.os.Build;

import com.zensaza.app.StringCipher;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 文件缓存管理器
 */
public class FileCacheManager {
    private static final String TAG = "\u1591";
    private static volatile FileCacheManager instance;
    
    // 缓存的文件路径集合，使用ConcurrentHashMap保证线程安全
    private Set<String> cachedPaths;
    
    // 待删除的文件路径列表
    private List<String> pendingDeletePaths;

    private FileCacheManager() {
        if (Build.VERSION.SDK_INT >= 24) {
            cachedPaths = ConcurrentHashMap.newKeySet();
        } else {
            cachedPaths = Collections.newSetFromMap(new ConcurrentHashMap<>());
        }

        // 使用Vector保证线程安全
        pendingDeletePaths = new Vector<>();
    }

    /**
     * 获取单例实例
     */
    public static FileCacheManager getInstance() {
        if (instance == null) {
            synchronized (FileCacheManager.class) {
                if (instance == null) {
                    instance = new FileCacheManager();
                }
            }
        }
        return instance;
    }

    /**
     * 将文件路径添加到缓存中
     * @param file 需要缓存的文件
     */
    public void cacheFile(File file) {
        if (file != null && file.exists()) {
            cachedPaths.add(file.getAbsolutePath());
            LogUtils.logi(StringCipher.decrypt(""), StringCipher.decrypt("") + file.getName());
        }
    }

    /**
     * 将文件路径从缓存中移除
     * @param file 需要移除的文件
     */
    public void removeFile(File file) {
        if (file != null && file.exists()) {
            LogUtils.logi(StringCipher.decrypt(""), StringCipher.decrypt("") + file.getName());
            cachedPaths.remove(file.getAbsolutePath());
            // 尝试删除待删除的文件
            deletePendingFiles();
        } else {
            LogUtils.logw(StringCipher.decrypt(""), StringCipher.decrypt("") + (file != null ? file.getName() : StringCipher.decrypt("")) + StringCipher.decrypt(""));
        }
    }

    /**
     * 删除待删除的文件
     */
    public void deletePendingFiles() {
        // 如果没有待删除的文件，直接返回
        if (pendingDeletePaths.size() == 0) {
            return;
        }

        // 复制待删除文件列表
        List<String> pendingDeletePathsClone = new ArrayList<>(pendingDeletePaths);

        for (String path : pendingDeletePathsClone) {
            File file = new File(path);
            if (file.exists() && file.canWrite()) {
                file.delete();
            }
        }
        
        LogUtils.logi(StringCipher.decrypt(""), StringCipher.decrypt("") + pendingDeletePathsClone.size());
        pendingDeletePaths.removeAll(pendingDeletePathsClone);
    }

    /**
     * 处理文件
     * @param file 待处理的文件
     */
    public void handleDownloadedFile(File file) {
        String fileName = file.getName();
        // 仅处理特定后缀的文件
        if (fileName.endsWith(StringCipher.decrypt("")) || fileName.endsWith(StringCipher.decrypt(""))) {
            PluginCache.getInstance(SceneAdSdk.getApplication()).remove(file);
            LogUtils.logw(StringCipher.decrypt(""), StringCipher.decrypt("") + file.getName() + StringCipher.decrypt(""));
        }
    }
}
