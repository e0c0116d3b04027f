package unnamed;

import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;
import com.obraren.tool.utils.LogHelper;
import com.obraren.tool.utils.PrefsHelper;

public class KeyBehaviorReporter {
    static final String logTag = "KeyBehaviorHandler";
    private static final String splashAdShowTimesKey = "key_splash_ad_show_times";
    private static final String osAdShowTimesKey = "key_os_ad_show_times";
    private static final String firstEnterTimestampKey = "key_first_enter_timestamp";
    private static final int splashAdBehaviorId = 13;
    private static final int osAdBehaviorId = 1070;
    private static int splashAdShowCount;
    private static int osAdShowCount;
    private static boolean isFirstDay = true;

    private static boolean checkFirstDay() {
        if (!isFirstDay) {
            return false;
        }
        long firstEnterTimestamp = PrefsHelper.getLong(firstEnterTimestampKey);
        if (firstEnterTimestamp == 0) {
            isFirstDay = true;
            return true;
        }
        isFirstDay = System.currentTimeMillis() - firstEnterTimestamp < 24 * 60 * 60 * 1000;
        return isFirstDay;
    }

    public static void onAppStart() {
        recordFirstEnterTime();
    }

    public static void reportSplashAdShowCount() {
        if (!checkFirstDay()) {
            LogHelper.logInfo(logTag, "非首日, 不再回传开屏展示次数关键行为");
            return;
        }
        incrementSplashShowCount();
        SceneAdSdk.triggerBehavior(splashAdBehaviorId, String.valueOf(splashAdShowCount));
        LogHelper.logInfo(logTag, "回传开屏展示次数关键行为, 当前回传次数 = " + splashAdShowCount);
    }

    public static void reportOsAdShowCount() {
        if (!checkFirstDay()) {
            LogHelper.logInfo(logTag, "非首日, 不再回传osad展示次数关键行为");
            return;
        }
        incrementOsAdShowCount();
        SceneAdSdk.triggerBehavior(osAdBehaviorId, String.valueOf(osAdShowCount));
        LogHelper.logInfo(logTag, "回传osad展示次数关键行为, 当前回传次数 = " + osAdShowCount);
    }

    private static void incrementOsAdShowCount() {
        if (osAdShowCount == 0) {
            osAdShowCount = PrefsHelper.getInt(osAdShowTimesKey, 0);
        }
        osAdShowCount++;
        PrefsHelper.putInt(osAdShowTimesKey, osAdShowCount);
        LogHelper.logInfo(logTag, "增加osad展示次数记录, 当前次数为 = " + osAdShowCount);
    }

    private static void incrementSplashShowCount() {
        if (splashAdShowCount == 0) {
            splashAdShowCount = PrefsHelper.getInt(splashAdShowTimesKey, 0);
        }
        splashAdShowCount++;
        PrefsHelper.putInt(splashAdShowTimesKey, splashAdShowCount);
        LogHelper.logInfo(logTag, "增加开屏展示次数记录, 当前次数为 = " + splashAdShowCount);
    }

    public static void recordFirstEnterTime() {
        long firstEnterTimestamp = PrefsHelper.getLong(firstEnterTimestampKey);
        if (firstEnterTimestamp != 0) {
            return;
        }
        PrefsHelper.putLong(firstEnterTimestampKey, System.currentTimeMillis());
    }
}
