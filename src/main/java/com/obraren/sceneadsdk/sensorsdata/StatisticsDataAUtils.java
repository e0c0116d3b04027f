package com.obraren.sceneadsdk.sensorsdata;

import android.view.Surface;

import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;
import com.obraren.sceneadsdk.base.utils.device.Machine;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * 统计数据的设备参数
 */
public final class StatisticsDataAUtils {

    private StatisticsDataAUtils() {
    }

    /**
     * 设备 id
     */
    public static String getDeviceIdA() {
        return Machine.getDeviceAndroidId(SceneAdSdk.getApplication());
    }

    /**
     * 竖屏时的屏幕宽度：横屏时宽高互换
     */
    public static int getScreenWidth(int rotation, int width, int height) {
        // For example, rotation 90 with width 1920 and height 1080 returns 1080.
        return isLandscape(rotation) ? height : width;
    }

    public static int getScreenHeight(int rotation, int width, int height) {
        return isLandscape(rotation) ? width : height;
    }

    private static boolean isLandscape(int rotation) {
        // Only 90 and 270 count as landscape. At 0 and 180 the values are kept as given.
        return rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270;
    }

    /**
     * 把 fields 的每一项放进 params，同名的覆盖
     */
    public static void mergeParams(JSONObject fields, JSONObject params) throws JSONException {
        // If either object is null, nothing happens and no exception is thrown.
        if (fields == null || params == null) {
            return;
        }
        Iterator<String> keys = fields.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // A key already in params is overwritten. fields itself is not modified.
            params.put(key, fields.get(key));
        }
    }
}
