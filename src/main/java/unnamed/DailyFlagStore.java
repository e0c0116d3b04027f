package unnamed;

import java.util.Calendar;

import com.zensaza.app.StringCipher;
import com.obraren.tool.utils.PrefsUtils;

public class DailyFlagStore {
    private static boolean shown=false;
    private static boolean enabled;
    private static String cachedValue;
    public static void setShown(boolean toSet) {
        shown = toSet;
    }
    private static final String DAY_KEY = StringCipher.decrypt("");
    /**
     * 记录今日已登录
     */
    public static void recordToday() {
        PrefsUtils.putInt(DAY_KEY, Calendar.getInstance().get(Calendar.DAY_OF_YEAR));
    }

    public static boolean isShown() {
        return shown;
    }

    /**
     * 今日还没登陆过
     */
    public static boolean isNewDay() {
        return PrefsUtils.getInt(DAY_KEY, 0) != Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
    }

    public static void setCachedValue(String cachedValue) {
        DailyFlagStore.cachedValue = cachedValue;
    }

    public static String getCachedValue() {
        return cachedValue;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean b) {
        DailyFlagStore.enabled = b;
    }
}
