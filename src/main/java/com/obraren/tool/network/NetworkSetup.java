package com.obraren.tool.network;

import android.app.Application;

import com.obraren.tool.bucket.ToolConfig;
import com.obraren.tool.bucket.ToolManager;

/**
 * 网络层初始化：服务端地址取自工具库配置
 */
public class NetworkSetup {

    public static void init(Application application) {
        ToolConfig config = ToolManager.getConfig();
        // Without a config the host stays "", and every path is then used unchanged.
        if (config != null) {
            NetworkConfig.setHost(config.getHost());
        }
    }
}
