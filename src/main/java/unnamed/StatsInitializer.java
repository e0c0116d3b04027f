package unnamed;

import android.content.Context;

/**
 * UROI 统计启动：记下应用，上报带上它的包名
 */
public final class StatsInitializer {
    static String packageName;

    public static void initialize(Context context) {
        // Call this before building payloads; until then package_name is left out.
        packageName = context.getPackageName();
    }
}
