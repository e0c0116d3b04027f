package com.obraren.tool.utils;

import android.content.Context;
import android.provider.Settings;

/**
 * 设备 id
 */
public class DeviceUtils {
    /**
     * 设备的 ANDROID_ID，取不到时为空串
     */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null from the settings provider becomes an empty string, so callers never get null.
        return id == null ? "" : id;
    }
}
