package unnamed;

import android.text.TextUtils;

import com.zensaza.app.StringCipher;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class DateFormatUtils {
    public static final String PATTERN_ALT = StringCipher.decrypt("");
    public static final String DEFAULT_PATTERN = StringCipher.decrypt("");

    private static Map<String, ThreadLocal<SimpleDateFormat>> formatCache = new HashMap<String, ThreadLocal<SimpleDateFormat>>();

    private static synchronized SimpleDateFormat getThreadLocalFormat(
            final String pattern, final Locale locale) {
        ThreadLocal<SimpleDateFormat> simpleDateFormatThreadLocal =
                formatCache.get(pattern);
        if (simpleDateFormatThreadLocal == null) {
            simpleDateFormatThreadLocal = new ThreadLocal<SimpleDateFormat>() {
                @Override
                protected SimpleDateFormat initialValue() {
                    SimpleDateFormat simpleDateFormat = null;
                    try {
                        if (locale == null)
                            simpleDateFormat = new SimpleDateFormat(pattern,
                                    Locale.getDefault());
                        else
                            simpleDateFormat = new SimpleDateFormat(pattern,
                                    locale);
                    } catch (Exception e) {

                    }
                    return simpleDateFormat;
                }
            };

            if (simpleDateFormatThreadLocal.get() != null) {
                formatCache.put(pattern, simpleDateFormatThreadLocal);
            }
        }
        return simpleDateFormatThreadLocal.get();
    }

    public static String formatMillis(long milliseconds, final String pattern) {
        String str = TextUtils.isEmpty(pattern) ? DEFAULT_PATTERN : pattern;
        SimpleDateFormat sdf = getThreadLocalFormat(str, Locale.getDefault());
        if (sdf == null) {
            return "";
        }
        String result = "";
        try {
            result = sdf.format(milliseconds);
        } catch (IllegalArgumentException e) {
            result = "";
        }
        return result;
    }

    public static String formatDateWithLocale(Date date, Locale locale) {
        return formatDateWithPatternAndLocale(date, DEFAULT_PATTERN, locale);
    }

    public static String formatDateWithPatternAndLocale(Date date,
                                                        final String pattern,
                                                        final Locale locale) {
        String str = TextUtils.isEmpty(pattern) ? DEFAULT_PATTERN : pattern;
        String result = "";
        SimpleDateFormat sdf = getThreadLocalFormat(str, locale);
        if (sdf == null) {
            return "";
        }
        try {
            result = sdf.format(date);
        } catch (IllegalArgumentException e) {
            result = "";
        }
        return result;
    }

    public static String formatDate(Date date) {
        return formatDateWithPattern(date, DEFAULT_PATTERN);
    }

    public static boolean isAfterReferenceDate(Date date) {
        SimpleDateFormat sdf = getThreadLocalFormat(DEFAULT_PATTERN, Locale.getDefault());
        try {
            Date parseDate = sdf.parse(StringCipher.decrypt(""));
            return date.after(parseDate);
        } catch (ParseException e) {
            return false;
        }
    }

    public static String formatDateWithPattern(Date date, String pattern) {
        return formatDateWithPatternAndLocale(date, pattern, Locale.getDefault());
    }

    /**
     * 判断时间戳是否在阈值之后
     * @param timestamp 时间戳
     * @return 阈值 < 时间戳
     */
    public static boolean isBeforeThreshold(long timestamp) {
        SimpleDateFormat format = getThreadLocalFormat(DEFAULT_PATTERN, Locale.getDefault());
        try {
            Date thresholdDate = format.parse(StringCipher.decrypt(""));
            if (thresholdDate != null) {
                return thresholdDate.getTime() < timestamp;
            }
        } catch (ParseException ignored) {
        }
        return false;
    }


}
