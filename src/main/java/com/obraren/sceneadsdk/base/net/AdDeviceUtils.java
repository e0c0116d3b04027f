package com.obraren.sceneadsdk.base.net;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.obraren.tool.network.NetworkConfig;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告框架请求的地址和设备信息；地址取应用的服务端地址设置
 */
public class AdDeviceUtils {

    public static String getHost() {
        return NetworkConfig.getHost();
    }

    /**
     * Returns the same host as getHost, so addresses built from either match.
     */
    public static String getBaseUrl() {
        return NetworkConfig.getHost();
    }

    /**
     * 地址、功能名、路径以 / 相连，空的部分略过
     */
    public static String buildUrl(String host, String funName, String path) {
        // A null host becomes "". A null or empty funName or path is skipped, so (h, null, p)
        // joins only h and p.
        String url = host == null ? "" : host;
        for (String part : new String[]{funName, path}) {
            if (!TextUtils.isEmpty(part)) {
                url = NetworkConfig.join(url, part);
            }
        }
        return url;
    }

    /**
     * 设备和应用信息，调用方可再加入
     */
    public static JSONObject getHeaderJson(Context context) {
        JSONObject header = new JSONObject();
        // A JSONException here is ignored, and the header keeps the keys added before it.
        try {
            header.put("androidId", getAndroidId(context));
            // A null context gives an empty androidId and packageName. The version fields come
            // from AppUtils either way.
            header.put("packageName", context == null ? "" : context.getPackageName());
            header.put("versionName", AppUtils.getAppVersionName());
            header.put("versionCode", AppUtils.getAppVersionCode());
            header.put("sysVersion", Build.VERSION.RELEASE);
            header.put("phoneModel", Build.MODEL);
            header.put("token", NetworkConfig.getToken());
        } catch (JSONException ignore) {
        }
        return header;
    }

    public static String getAndroidId(Context context) {
        if (context == null) {
            return "";
        }
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Never null: the result is an empty string for a null context or a missing id.
        return androidId == null ? "" : androidId;
    }
}
