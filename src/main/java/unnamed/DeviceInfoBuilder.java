package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.telephony.TelephonyManager;

public final class DeviceInfoBuilder {

    public static String buildDeviceInfo(Context context) {
        final StringBuffer sb = new StringBuffer("1.0");
        String mac = DeviceUtils.getMacAddress(context);
        TelephonyManager tm = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);

        if (tm == null) {
            DeviceUtils.release();
            return null;
        }

        Configuration cfg = context.getResources().getConfiguration();
        String localeName = "";
        if (null != cfg && null != cfg.locale) {
            localeName = cfg.locale.toString();
        }

        String imei = "";
        try {
            imei = DeviceUtils.normalizeId(tm.getDeviceId());
        } catch (SecurityException e) {
            e.printStackTrace();
        }


        String uuid = DeviceUtils.getUniqueId(context);

        if (!DeviceUtils.isPad(context)) {
            sb.append(",");
            sb.append(",");
            sb.append(",");
            sb.append(",");
            sb.append(",");
            sb.append(uuid);
            sb.append(",");
            sb.append(imei);
            sb.append(",");
            sb.append(mac);
            sb.append(",");
        } else {
            sb.append(",");
            sb.append("Android" + Build.VERSION.RELEASE);//Android版本
            sb.append(",");
            sb.append(localeName);
            sb.append(",");
            sb.append(Build.MODEL);
            sb.append(",");
            sb.append(Build.DISPLAY);
            sb.append(",");
            sb.append(uuid);
            sb.append(",");
            sb.append(imei);
            sb.append(",");
            sb.append(mac);
            sb.append(",");
            sb.append(DeviceUtils.getScreenInfo(context));

        }
        DeviceUtils.release();
        return sb.toString();
    }
}
