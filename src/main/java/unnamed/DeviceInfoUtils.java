package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * 设备工具类
 */
public final class DeviceInfoUtils {

    /**
     * 获取系统语言
     */
    public static String getLanguage(Context context) {
        String language = "";
        if (context == null) {
            return null;
        }
        try {
            language = context.getResources().getConfiguration().locale.getLanguage();
        } catch (Exception e) {
        }
        return language;
    }

    /**
     * 获取系统版本
     */
    public static String getOsVersion() {
        String OSVersion = "PARAM_ERROR";
        try {
            OSVersion = android.os.Build.VERSION.RELEASE;
        } catch (Exception e) {
        }
        return OSVersion;
    }

    /**
     * 获取运营商代码MCC
     */
    public static short getSimMcc(Context context) {
        if (context == null) {
            return 0;
        }
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String simSerialNumber = telephonyManager.getSimOperator();
            if (simSerialNumber != null && simSerialNumber.length() >= 3) {
                return Short.parseShort(simSerialNumber.substring(0, 3));
            }
        } catch (Exception e) {
        }
        return 0;
    }

    /**
     * 获取手机品牌
     */
    public static String getBrand() {
        String brand = "PARAM_ERROR";
        try {
            brand = Build.BRAND;
        } catch (Exception e) {
        }
        return brand;
    }

    /**
     * 获取运营商标识MNC
     */
    public static short getSimMnc(Context context) {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String simSerialNumber = telephonyManager.getSimOperator();
            if (simSerialNumber != null && simSerialNumber.length() >= 5) {
                return Short.parseShort(simSerialNumber.substring(3, 5));
            }
        } catch (Exception e) {
        }
        return 0;
    }

    public static int getSdkInt() {
        int SDKInt = 0;
        try {
            SDKInt = android.os.Build.VERSION.SDK_INT;
        } catch (Exception e) {
        }
        return SDKInt;
    }

    /**
     * 获取 versionCode
     */
    public static int getAppVersionCode(Context context) {
        int versionCode = 0;
        if (context == null) {
            return versionCode;
        }
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    0);
            versionCode = packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * 获取手机型号
     */
    public static String getModel() {
        String model = "PARAM_ERROR";
        try {
            model = Build.MODEL;
        } catch (Exception e) {
        }
        return model;
    }

    /**
     * 获取 android_id
     *
     * @return android_id，失败时返回 PARAM_ERROR
     */
    public static String getAndroidId(Context context) {
        try {
            return Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            return "PARAM_ERROR";
        }
    }
}
