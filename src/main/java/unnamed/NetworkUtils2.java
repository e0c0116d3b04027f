package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.zensaza.app.StringDecoder;

/**
 * 网络状态检测
 *
 * 需要 {@link android.permission#ACCESS_NETWORK_STATE} 权限
 *
 */
public class NetworkUtils2 {

    /**
     * Return the status of the network.
     *
     * @param context context
     * @return network is available
     */
    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(StringDecoder.decode(""));
        if (cm == null) {
            return false;
        }
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo == null) {
            return false;
        }

        return netInfo.isAvailable();
    }
}
