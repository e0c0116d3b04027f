package com.obraren.sceneadsdk.base.utils.device;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.webkit.WebSettings;

import com.blankj.utilcode.util.Utils;
import com.obraren.sceneadsdk.base.net.AdDeviceUtils;

/**
 * 设备信息
 */
public class Machine {

    /**
     * 网页的 User-Agent，取不到时用 HTTP 的
     */
    public static String getUserAgentWeb() {
        try {
            // Falls back to the system http.agent when the WebView default cannot be read, e.g.
            // when no WebView is present.
            return WebSettings.getDefaultUserAgent(Utils.getApp());
        } catch (Exception e) {
            return getUserAgentHttp();
        }
    }

    public static String getUserAgentHttp() {
        // Empty string when the property is not set.
        return System.getProperty("http.agent", "");
    }

    /**
     * 没有权限或系统不给时为 ""
     */
    @SuppressWarnings({"deprecation", "MissingPermission", "HardwareIds"})
    public static String getIMEI(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Needs READ_PHONE_STATE. On newer Android versions the call throws even with that
            // permission, which ends in the empty string.
            String imei = tm == null ? null : tm.getDeviceId();
            return imei == null ? "" : imei;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getDeviceAndroidId(Context context) {
        return AdDeviceUtils.getAndroidId(context);
    }
}
