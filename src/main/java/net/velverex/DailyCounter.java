package net.velverex;

import android.content.Context;

import java.util.Calendar;

import unnamed.SharedPrefs;

/**
 * 计数器（简单按天）
 *
 */
public class DailyCounter {
    public static final String KEY_COUNT = "_dcount";
    public static final String KEY_DATE = "_ddate";
    @SuppressWarnings("unused") private static final String TAG = "DailyCounter";

    private final String prefix;
    private final Context context;

    public DailyCounter(Context context, String prefix) {
        this.prefix = prefix;
        this.context = context;
    }

    /** get day index for current year */
    public static int getDayIndexOfYear() {
        Calendar c = Calendar.getInstance();
        return c.get(Calendar.DAY_OF_YEAR);
    }

    public int getTodayCount() {
        int today = getDayIndexOfYear();
        int saved = SharedPrefs.getInt(context, prefix + KEY_DATE, 0);
        if (today != saved) {
            return 0;
        } else {
            return SharedPrefs.getInt(context, prefix + KEY_COUNT, 0);
        }
    }

    public int increaseTodayCount() {
        int count = getTodayCount();
        count++;
        setTodayCount(count);
        return count;
    }

    public void setTodayCount(int count) {
        SharedPrefs.putInt(context, prefix + KEY_COUNT, count);
        int today = getDayIndexOfYear();
        SharedPrefs.putInt(context, prefix + KEY_DATE, today);
    }
}
