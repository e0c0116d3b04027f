package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.NetworkUtils;
import com.zensaza.app.StringCipher;

public class NetworkTypeHelper {
    public static String getNetworkTypeName(Context context){
        NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();
        String networkTypeName = StringCipher.decrypt("");
        switch (networkType){

            case NETWORK_4G:
                networkTypeName = StringCipher.decrypt("");
                break;
            case NETWORK_3G:
                networkTypeName = StringCipher.decrypt("");
                break;
            case NETWORK_2G:
                networkTypeName = StringCipher.decrypt("");
                break;
            case NETWORK_WIFI:
                networkTypeName = StringCipher.decrypt("");
                break;
            case NETWORK_ETHERNET:
                networkTypeName = StringCipher.decrypt("");
                break;
            case NETWORK_UNKNOWN:
                networkTypeName = StringCipher.decrypt("");
                break;
            case NETWORK_NO:
                networkTypeName = StringCipher.decrypt("");
                break;
        }
        return networkTypeName;
    }
}
