package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkUtils {

    public static boolean isNetworkAllowed(Context context) {
        switch (InfocDataProvider.getUploadMode()) {
            case ONLY_WIFI:
                if (isWifiAvailable(context)) {
                    return true;
                }
                break;
            case All:
                if (isConnected(context)) {
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    /**
     * 当前是否有已连接的网络
     */
    public static boolean isConnected(Context context) {
        if (context == null) {
            return false;
        }

        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = null;
        if (connectivity != null) {
            info = connectivity.getActiveNetworkInfo();
        }
        return info != null && info.isConnected();
    }

    private static boolean isWifiAvailable(Context context) {
        if (context != null) {
            ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = null;
            if (connectivity != null) {
                info = connectivity.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            }
            if (info != null) {
                return info.isAvailable();
            }
        }
        return false;
    }
}
