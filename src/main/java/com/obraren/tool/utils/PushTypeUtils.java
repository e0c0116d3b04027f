package com.obraren.tool.utils;

import android.os.Build;

/**
 * 按手机厂商选推送通道：1 个推（默认），2 第二通道（友盟），3 小米，4 OPPO，5 魅族，6 vivo
 */
public class PushTypeUtils {

    public static int getPushType() {
        // Matched on the lowercased manufacturer name. For example, "Redmi" gives 3, while any
        // name not listed, such as "Samsung", gives 1.
        switch (Build.MANUFACTURER.toLowerCase()) {
            case "huawei":
            case "honor":
                return 2;
            case "xiaomi":
            case "redmi":
                return 3;
            case "oppo":
                return 4;
            case "meizu":
                return 5;
            case "vivo":
                return 6;
            default:
                return 1;
        }
    }
}
