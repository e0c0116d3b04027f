package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.obraren.tool.bucket.ToolManager;

/**
 * 网络状态检查，使用应用的 Context
 * <p>
 * 需要 {@link android.Manifest.permission#ACCESS_NETWORK_STATE} 权限
 */
public class NetworkChecker {

    /**
     * 没有连上的网络
     */
    public static boolean isUnavailable() {
        return !isNetworkAvailable();
    }

    /**
     * 当前网络已连上
     */
    public static boolean isNetworkAvailable() {
        NetworkInfo info = getActiveNetworkInfo();
        // An active network that is not yet connected counts as unavailable.
        return info != null && info.isConnected();
    }

    /**
     * 网络受限：当前网络被拦截，或开了流量节省、本应用的后台流量受限
     */
    public static boolean isLimited() {
        ConnectivityManager cm = getConnectivityManager();
        if (cm == null) {
            // Without a ConnectivityManager the network is reported as not limited.
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        // A BLOCKED state on the active network counts as limited even when data saver is off.
        if (info != null && info.getDetailedState() == NetworkInfo.DetailedState.BLOCKED) {
            return true;
        }
        // Only the ENABLED status counts. The whitelisted and disabled statuses do not.
        return cm.getRestrictBackgroundStatus() == ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED;
    }

    /**
     * 当前网络类型：WIFI、MOBILE、ETHERNET、OTHER；没有网络时为 NONE
     */
    public static String getNetworkType() {
        NetworkInfo info = getActiveNetworkInfo();
        // A network that is still connecting reports "NONE", the same as having no network.
        if (info == null || !info.isConnected()) {
            return "NONE";
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return "WIFI";
            case ConnectivityManager.TYPE_MOBILE:
                return "MOBILE";
            case ConnectivityManager.TYPE_ETHERNET:
                return "ETHERNET";
            default:
                // Any other transport, such as VPN or Bluetooth, reports "OTHER".
                return "OTHER";
        }
    }

    private static NetworkInfo getActiveNetworkInfo() {
        ConnectivityManager cm = getConnectivityManager();
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    private static ConnectivityManager getConnectivityManager() {
        Context context = ToolManager.getApplication();
        // Returns null before the application is set, so every check above degrades to "no
        // network".
        return context == null ? null : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
