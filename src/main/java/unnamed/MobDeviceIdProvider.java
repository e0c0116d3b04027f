package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.mob.commons.b.d;

import java.util.HashSet;

public final class MobDeviceIdProvider implements CallbackMarker {

    static String cachedDeviceId;

    private static HashSet<String> reportedKeys = new HashSet<String>();

    private static Object lock = new Object();

    private static String fetchDeviceId(com.mob.commons.u144a info, String fallback) {
        synchronized (lock) {
            GapiWrapper helper = new GapiWrapper();
            com.mob.commons.u2c85.ч();
            if (com.mob.commons.u1742.ಛ() || !com.mob.commons.u1742.ㄊ()) {
                return helper.readDeviceId(false, true);
            }
            return helper.requestDeviceId(info, fallback);
        }
    }

    /**
     * 获取设备ID
     *
     * @return 设备ID，被禁用时返回null
     */
    public static String getDeviceId() {
        if (isDeviceIdBlocked()) {
            return null;
        }
        if (cachedDeviceId != null) {
            return cachedDeviceId;
        }
        GapiWrapper helper = new GapiWrapper();
        return helper.readDeviceId(true, true);
    }

    /**
     * 获取用户设备ID，必要时在后台线程中刷新
     *
     * @param info 应用信息
     * @return 返回设备ID串
     */
    public synchronized static String getOrRefreshDeviceId(final com.mob.commons.u144a info) {
        boolean updateRemote = false;
        boolean updateMemory = true;
        if (info != null) {
            com.mob.commons.u13d2.ᘮ(info);
            updateRemote = !reportedKeys.contains(info.ὃ());
            if (updateRemote) {
                reportedKeys.add(info.ὃ());
            }
        }
        if (TextUtils.isEmpty(cachedDeviceId)) {
            cachedDeviceId = new GapiWrapper().readDeviceId(true, true);
        } else {
            updateMemory = updateRemote;
        }

        if (TextUtils.isEmpty(cachedDeviceId)) {
            cachedDeviceId = fetchDeviceId(info, null);
            if (!TextUtils.isEmpty(cachedDeviceId)) {
                return cachedDeviceId;
            } else {
                return new GapiWrapper().getDefaultDeviceId();
            }
        } else if (updateMemory) {
            new Thread() {
                public void run() {
                    try {
                        String id = fetchDeviceId(info, cachedDeviceId);
                        if (!TextUtils.isEmpty(id)) {
                            cachedDeviceId = id;
                        }
                    } catch (Throwable t) {
                        com.mob.tools.u1723.ᣕ().ᜣ(t);
                    }
                }
            }.start();
            return cachedDeviceId;
        }

        return cachedDeviceId;
    }

    /**
     * 当前是否禁用了获取设备ID
     *
     * @return 如果被禁用，则返回true，否则返回false
     */
    public static boolean isDeviceIdBlocked() {
        return com.mob.commons.u1742.ㅈ();
    }

    /**
     * 获取设备信息
     *
     * @param context Android提供的上下文实例
     * @return 设备信息
     */
    public static String getDeviceIdFromContext(Context context) {
        return (d.ᝂ(context));
    }
}
