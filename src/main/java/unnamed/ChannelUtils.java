package unnamed;

import android.content.Context;

import com.obraren.tool.bucket.ToolConfig;
import com.obraren.tool.bucket.ToolManager;

/**
 * 启动时配置的渠道号
 */
public final class ChannelUtils {

    public static String getChannel(Context context) {
        ToolConfig config = ToolManager.getConfig();
        // Returns null when ToolManager has no config yet.
        return config == null ? null : config.getChannel();
    }
}
