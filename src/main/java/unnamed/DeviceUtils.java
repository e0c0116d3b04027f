package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.util.DisplayMetrics;

import java.util.Locale;
import java.util.UUID;

/**
 * 事件记录的规则（最多条数、上报间隔），以及设备信息串用到的设备值
 */
public final class DeviceUtils {
    /**
     * 最多记下的事件条数
     */
    static final int MAX_EVENT_COUNT = 100;
    /**
     * 两次上报的最短间隔
     */
    static final long UPLOAD_INTERVAL_MS = 30 * 60 * 1000L;

    private static String uniqueId;

    /**
     * 一次记录结束，记录任务不持有要释放的资源
     */
    public static void onTaskDone() {
    }

    public static int getMaxEventCount() {
        return MAX_EVENT_COUNT;
    }

    /**
     * 有记下的事件，且距上次上报已过间隔（从未上报也算）
     */
    public static boolean shouldFlush(Context context) {
        SharedPreferences sp = PreferencesProvider.getPreferences(context, "state");
        // Both conditions must hold: stored events are not empty, and 30 minutes have passed since
        // the last upload. A missing timestamp reads as 0, so the first upload is due at once.
        return sp != null && !sp.getString("events", "").isEmpty()
                && System.currentTimeMillis() - sp.getLong(EventUploader.KEY_LAST_UPLOAD, 0) >= UPLOAD_INTERVAL_MS;
    }

    /**
     * 是否上报记下的事件；不上报时记录即丢弃
     */
    public static boolean isUploadEnabled() {
        return true;
    }

    public static String getMacAddress(Context context) {
        try {
            WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
            // Any failure, or no connection info, gives an empty string rather than null.
            return info == null || info.getMacAddress() == null ? "" : info.getMacAddress();
        } catch (RuntimeException e) {
            return "";
        }
    }

    /**
     * 设备信息串做完，放掉缓存的设备 id
     */
    public static void release() {
        uniqueId = null;
    }

    /**
     * 设备号去掉首尾空白并转小写，null 为空串
     */
    public static String normalizeId(String id) {
        // Locale.US keeps the lowercasing the same whatever the device language.
        return id == null ? "" : id.trim().toLowerCase(Locale.US);
    }

    /**
     * 由 ANDROID_ID 得出的 UUID
     */
    public static String getUniqueId(Context context) {
        // Worked out once and cached until release clears it.
        if (uniqueId == null) {
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            // Name-based UUID (version 3), so the same ANDROID_ID always gives the same id.
            uniqueId = UUID.nameUUIDFromBytes(normalizeId(androidId).getBytes()).toString();
        }
        return uniqueId;
    }

    public static boolean isPad(Context context) {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        // Large and xlarge screens both count as pads.
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * 屏幕像素宽x高
     */
    public static String getScreenInfo(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Example: "1080x2340".
        return metrics.widthPixels + "x" + metrics.heightPixels;
    }
}
