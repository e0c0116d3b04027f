package unnamed;

import android.content.Context;

import com.cyz.virtualapk.hostlib.PluginAPI;
import com.zensaza.app.StringCipher;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

/**
 * 插件初始化工具类
 * <p>
 * 封装对 PluginAPI 的调用
 *
 */
public class PluginInitializer {

    /** 两次加载插件列表之间的最小间隔（毫秒） */
    private static final long THROTTLE_INTERVAL_MS = 30 * 60 * 1000L;

    private static final int MAX_WAIT_SECONDS = 30;

    /** 上次加载插件列表的时间戳 */
    private static long lastInitTime = 0;

    /** 是否启用插件功能 */
    private static boolean enabled = false;

    /**
     * 启用/禁用插件加载
     */
    public static void setEnabled(boolean value) {
        enabled = value;
    }

    /**
     * 带频率限制地加载插件列表，加载完成后初始化插件
     */
    public static void initThrottled(Context context) {
        if (!enabled) {
            return;
        }

        synchronized (PluginInitializer.class) {
            // 检查间隔内是否已经加载过
            if (lastInitTime != 0) {
                long now = System.currentTimeMillis();
                if (now - lastInitTime <= THROTTLE_INTERVAL_MS) {
                    LogUtils.logw(StringCipher.decrypt(""), StringCipher.decrypt(""));
                    return;
                }
            }
            // 同步标记，防止多线程重复进入
            lastInitTime = System.currentTimeMillis();
        }

        // 加载插件列表，完成后初始化插件
        PluginManager.getInstance(context).loadPluginList(context, PluginAPI.getHostVersion(), () -> PluginAPI.initPlugins(context));
    }

    /**
     * 加载插件并初始化
     *
     * @param context  上下文
     */
    public static void initialize(Context context) {
        if (!enabled) {
            return;
        }

        //加载插件
        new PluginLoader(context).requestData(PluginAPI.getHostVersion(), null, null);

        //初始化插件
        PluginAPI.initPlugins(context);
    }

    /**
     * 将基础上下文交给 PluginAPI
     *
     * @param base 基础上下文
     */
    public static void attach(Context base) {
        if (!enabled) {
            return;
        }
        PluginAPI.attachBaseContext(base);
    }

    /**
     * 复制内置的插件文件
     *
     * @param context 上下文
     */
    public static void preload(Context context) {
        if (!enabled) {
            return;
        }
        PluginFileManager.copyAssets(context);
    }


}
