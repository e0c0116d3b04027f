package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.zensaza.app.StringCipher;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;

import java.util.Calendar;

/**
 * @desc 日常记录工具类
 */
public class DailyRecordUtils {

    /**
     * SharedPreferences 名称
     */
    private static final String PREFS_NAME = StringCipher.decrypt("");
    /**
     * SharedPreferences 中存储上次记录时间的键名
     */
    private static final String KEY_LAST_DATE = StringCipher.decrypt("");

    /**
     * 检查今天是否已经记录过
     * @return true 表示今天已记录过，false 表示今天还没有记录过
     */
    public static boolean isShownToday() {
        Application application = SceneAdSdk.getApplication();
        if(application != null) {
            // 获取 SharedPreferences
            SharedPreferences prefs = SceneAdSdk.getApplication().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            long lastShownTimestamp = prefs.getLong(KEY_LAST_DATE, 0);

            // 如果没有记录过时间，说明今天还没有记录过
            if (lastShownTimestamp == 0) {
                return false;
            }

            // 获取今天的日期
            Calendar today = Calendar.getInstance();

            // 获取上次记录的时间
            Calendar lastShownCal = Calendar.getInstance();
            lastShownCal.setTimeInMillis(lastShownTimestamp);

            // 比较两个日期是否为同一天
            return today.get(Calendar.YEAR) == lastShownCal.get(Calendar.YEAR)
                    && today.get(Calendar.DAY_OF_YEAR) == lastShownCal.get(Calendar.DAY_OF_YEAR);
        }

        return false;
    }

    /**
     * 记录当天时间
     */
    public static void markShownToday() {
        if(SceneAdSdk.getApplication() != null) {
            // 获取当前时间戳
            long currentTimeMillis = Calendar.getInstance().getTimeInMillis();
            // 获取 SharedPreferences 实例，并编辑它
            SceneAdSdk.getApplication().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                    .edit()
                    .putLong(KEY_LAST_DATE, currentTimeMillis)
                    .apply(); // 异步保存更改
        }
    }
}
