/*
 * Static helpers that turn epoch milliseconds and date strings into formatted text, calendar
 * fields, yes/no checks against the current time, and lists of labels for pickers. FormatTimeType
 * supplies the SimpleDateFormat patterns that most formatting and parsing methods share. Parsing
 * accepts fixed input layouts, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd" or "yyyy-MM-dd HH:mm", and the
 * checks compare the parsed instant with System.currentTimeMillis read at call time. Every method
 * builds its own Calendar or SimpleDateFormat, in the default time zone and locale unless a locale
 * is passed, so calls share no mutable state and need no order.
 */
package com.zensaza.base.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

public class DateTimeUtils {
    /**
     * Twelve hours, 12 × 3,600,000 ms.
     */
    public static final long HALF_DAY_MILLIS = 43200000;
    /**
     * Fifteen minutes, 15 × 60,000 ms.
     */
    public static final long QUARTER_HOUR_MILLIS = 900000;
    /**
     * Four hours, 4 × 3,600,000 ms.
     */
    public static final long FOUR_HOURS_MILLIS = 14400000;


    /**
     * Named SimpleDateFormat patterns; the _zh ones put Chinese year, month, day or hour markers
     * between the fields, and single-letter fields such as "m" or "S" print without zero padding,
     * so 5 ms in "ss.S" prints as "5".
     */
    public enum FormatTimeType {
        yyyyMMddHHmm_zh("yyyy年MM月dd日 HH:mm"),
        yyyyMMddHHmmss_zh("yyyy年MM月dd日 HH:mm:ss"),
        yyyyMMdd_zh("yyyy年MM月dd日"),
        yyyyMM_zh("yyyy年MM月"),

        MMddHHmm_zh("MM月dd日 HH:mm"),
        MMdd_zh("MM月dd日"),

        HHmmss_zh("HH时mm分ss秒"),
        mmss_zh("mm分ss秒"),

        yyyyMMddHHmmss_en("yyyy-MM-dd HH:mm:ss"),
        yyyyMMddHHmmssNotLine_en("yyyyMMddHHmmss"),
        yyyyMMddHHmm_en("yyyy-MM-dd HH:mm"),
        yyyyMMdd_en("yyyy-MM-dd"),
        yyyyMMdd_dot("yyyy.MM.dd"),

        yyyyMMdd_diagonal("yyyy/MM/dd"),

        MMddHHmm_en("MM-dd HH:mm"),
        MMdd_en("MM-dd"),
        HHmmss_en("HH:mm:ss"),
        HHmm_en("HH:mm"),
        YY_MM("yy.MM"),

        mmss_en("mm:ss"),
        mmss_s_en("m:ss.S"),

        ss_S("ss.S"),
        s_S("s.S");

        /**
         * Pattern text handed to each new SimpleDateFormat by the methods below.
         */
        String formateString;

        FormatTimeType(String formateString) {
            this.formateString = formateString;
        }

        public String getFormateString() {
            return formateString;
        }
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static String getCurrentDateTime() {
        long millis = System.currentTimeMillis();
        return formatTimestamp(millis, FormatTimeType.yyyyMMddHHmmss_zh);
    }

    /**
     * Formats seconds or milliseconds alike by counting digits: a seconds value such as
     * 1,700,000,000 has 10 digits and is scaled to 1,700,000,000,000 ms, while a 13-digit
     * millisecond value passes unchanged. Zero and negative values also have fewer than 13
     * characters and are multiplied by 1000.
     */
    public static String formatTimestamp(long timestamp, FormatTimeType formatTimeType) {

        // timestamps shorter than 13 digits are treated as seconds
        String d = String.valueOf(timestamp);
        if (d.length() < 13) {
            timestamp *= 1000;
        }

        SimpleDateFormat formatter = new SimpleDateFormat(formatTimeType.getFormateString());
        return formatter.format(new Date(timestamp));
    }

    /**
     * Unlike formatTimestamp, never rescales, so a seconds value is read as milliseconds near the
     * epoch.
     */
    public static String formatMillis(long millis, FormatTimeType formatTimeType) {
        SimpleDateFormat formatter = new SimpleDateFormat(formatTimeType.getFormateString());
        return formatter.format(new Date(millis));
    }


    /**
     * Integer division drops the leftover milliseconds, so 61,999 ms becomes 61 s and prints
     * "01:01".
     */
    public static String formatMillisDuration(long millis) {
        long seconds = millis / 1000;
        return formatDurationColon(seconds);
    }

    /**
     * Hours appear only when above zero and are not padded, while minutes and seconds are always
     * two digits; 3725 s gives hour 1, remainder 125, minute 2, second 5, so "1:02:05", and 59 s
     * gives "00:59".
     */
    public static String formatDurationColon(long durationInSeconds) {
        StringBuilder strBuf = new StringBuilder();
        long temp = 0;
        int hour = (int) (durationInSeconds / 3600);
        temp = durationInSeconds - hour * 3600;
        int min = (int) (temp / 60);
        int second = (int) (temp - min * 60);
        if (hour > 0) {
            strBuf.append(hour);
            strBuf.append(":");
        }


        if (min >= 0) {
            if (min < 10) {
                strBuf.append("0");
                strBuf.append(min);
                strBuf.append(":");
            } else {
                strBuf.append(min);
                strBuf.append(":");
            }

        }
        if (second >= 0) {
            if (second < 10) {
                strBuf.append("0");
                strBuf.append(second);
            } else {
                strBuf.append(second);
            }

        }
        return strBuf.toString();
    }

    /**
     * Same split as formatDurationColon but with Chinese unit markers and no padding; 3725 s gives
     * "1时2分5秒", and 5 s still shows a zero minute, "0分5秒".
     */
    public static String formatDurationChinese(long durationInSeconds) {
        StringBuilder strBuf = new StringBuilder();
        long temp = 0;
        int hour = (int) (durationInSeconds / 3600);
        temp = durationInSeconds - hour * 3600;
        int min = (int) (temp / 60);
        int second = (int) (temp - min * 60);
        if (hour > 0) {
            strBuf.append(hour);
            strBuf.append("时");
        }


        if (min >= 0) {
            strBuf.append(min);
            strBuf.append("分");
        }
        if (second >= 0) {
            strBuf.append(second);
            strBuf.append("秒");
        }
        return strBuf.toString();
    }

    /**
     * Always prints hours, so 45 s gives "00:00:45" and 3725 s gives "01:02:05"; hours of 100 or
     * more print all their digits, as in 360,000 s giving "100:00:00".
     */
    public static String formatDurationHms(long durationInSeconds) {
        StringBuilder strBuf = new StringBuilder();
        long temp = 0;
        int hour = (int) (durationInSeconds / 3600);
        temp = durationInSeconds - hour * 3600;
        int min = (int) (temp / 60);
        int second = (int) (temp - min * 60);
        if (hour >= 0) {
            if (hour < 10) {
                strBuf.append("0");
                strBuf.append(hour);
                strBuf.append(":");
            } else {
                strBuf.append(hour);
                strBuf.append(":");
            }

        }


        if (min >= 0) {
            if (min < 10) {
                strBuf.append("0");
                strBuf.append(min);
                strBuf.append(":");
            } else {
                strBuf.append(min);
                strBuf.append(":");
            }

        }
        if (second >= 0) {
            if (second < 10) {
                strBuf.append("0");
                strBuf.append(second);
            } else {
                strBuf.append(second);
            }

        }
        return strBuf.toString();
    }

    /**
     * Returns year, 1-based month, week of year under the default Calendar week rules, and day of
     * month, in that order.
     */
    public static int[] getDateParts(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        int[] dateParts = new int[4];
        dateParts[0] = calendar.get(Calendar.YEAR);
        dateParts[1] = calendar.get(Calendar.MONTH) + 1;
        dateParts[2] = calendar.get(Calendar.WEEK_OF_YEAR);
        // Late-December days that the week rules count as week 1 of the next year are moved onto
        // the end of this year, so week 1 in December becomes week 53.
        if (dateParts[1] >= 11 && dateParts[2] <= 1) {
            dateParts[2] += 52;
        }
        dateParts[3] = calendar.get(Calendar.DAY_OF_MONTH);
        return dateParts;
    }

    /**
     * Returns null for zero or negative input; otherwise the pattern shrinks with closeness to
     * now.
     */
    public static String formatSmartTime(long time) {
        if (time <= 0) {
            return null;
        }

        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(time);
        long current = System.currentTimeMillis();
        Calendar mNow = Calendar.getInstance();
        mNow.setTimeInMillis(current);
        try {
            SimpleDateFormat format = new SimpleDateFormat(FormatTimeType.yyyyMMdd_en.getFormateString());
            // The year is compared first and month and day only inside it, so another year gives
            // "yyyy-MM-dd", the same year on another day "MM-dd HH:mm", and today "HH:mm".
            if (now.get(Calendar.YEAR) == mNow.get(Calendar.YEAR)) {
                format = new SimpleDateFormat(FormatTimeType.MMddHHmm_en.getFormateString());
                if ((now.get(Calendar.MONTH) == mNow.get(Calendar.MONTH))
                        && now.get(Calendar.DAY_OF_MONTH) == mNow.get(Calendar.DAY_OF_MONTH)) {
                    format = new SimpleDateFormat(FormatTimeType.HHmm_en.getFormateString());
                }
            }
            return format.format(new Date(time));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Day of year counts from 1, so the first of January gives 1.
     */
    public static int getCurrentDayOfYear() {

        Date today = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(today);
        return cal.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Month is 1-based here and converted to Calendar's 0-based month; the default lenient
     * Calendar carries overflow, so month 1 day 32 resolves to the first of February and returns
     * 32.
     */
    public static int getDayOfYearFor(int year, int month, int day) {

        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, day);

        int mDayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
        return mDayOfYear;
    }

    /**
     * Returns the day after lenient resolution: a valid day comes back unchanged, but month 2 day
     * 30 in a 28-day February becomes the second of March and returns 2.
     */
    public static int getDayOfMonthFor(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, day);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    public static int getDayOfYearOf(long timeMillis) {
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(timeMillis);
        return now.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Setting DAY_OF_YEAR below 1 works through leniency: on day 2 with days 3 the field becomes
     * -1, which resolves to the 30th of December of the previous year. The output carries no year,
     * and a negative count moves forward.
     */
    public static String getDateBeforeDays(int days) {
        Calendar cal = Calendar.getInstance();
        int currentCal = cal.get(Calendar.DAY_OF_YEAR);
        cal.set(Calendar.DAY_OF_YEAR, currentCal - days);
        Date date = cal.getTime();
        SimpleDateFormat fmt = new SimpleDateFormat("MM.dd");
        return fmt.format(date);
    }

    /**
     * Leniency carries a day of year past the year's end into the next year.
     */
    public static String getDateAfterDays(int days) {

        Calendar cal = Calendar.getInstance();
        int currentCal = cal.get(Calendar.DAY_OF_YEAR);
        cal.set(Calendar.DAY_OF_YEAR, currentCal + days);
        Date date = cal.getTime();
        SimpleDateFormat fmt = new SimpleDateFormat("MM.dd");
        return fmt.format(date);
    }

    // seven consecutive dates (MM.dd), the first one (daysBack - 1) days before today
    public static List<String> getSevenDaysFrom(int daysBack) {
        // Example: daysBack 1 starts today and lists the next six days, while daysBack 7 lists six
        // days ago through today.
        List<String> dateList = new ArrayList<>();
        Calendar cal = Calendar.getInstance();
        int dayOfYear = cal.get(Calendar.DAY_OF_YEAR) - (daysBack - 1);
        for (int i = 0; i < 7; i++) {
            cal.set(Calendar.DAY_OF_YEAR, dayOfYear);
            Date date = cal.getTime();
            dateList.add(new SimpleDateFormat("MM.dd").format(date));
            dayOfYear++;
        }
        return dateList;
    }

    /**
     * Treats the argument as milliseconds: below 10,000 the "ss" pattern prints the seconds field,
     * so 5000 gives "05", and from 10,000 up plain division is used, so 12,345 gives "12".
     */
    public static String formatElapsedSeconds(long seconds) throws ParseException {
        String timeStr;
        if (seconds < 10000) {
            SimpleDateFormat sdf = new SimpleDateFormat("ss");
            timeStr = sdf.format(new Date(seconds));
        } else {
            timeStr = seconds / 1000 + "";
        }
        return timeStr;
    }

    /**
     * Both bounds are parsed with "yyyy-MM-dd HH:mm:ss" and are inclusive; a string that fails to
     * parse becomes 0 through parseDateTimeMillis.
     */
    public static boolean isNowInTimeRange(String startTime, String endTime) {
        boolean result;
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
            return false;
        }
        long startTimeInMillis = parseDateTimeMillis(startTime);
        long endTimeInMillis = parseDateTimeMillis(endTime);
        long currentTime = System.currentTimeMillis();
        result = (currentTime >= startTimeInMillis) && (currentTime <= endTimeInMillis);
        return result;

    }

    /**
     * Each date parses to midnight local time, so the range ends at the start of the end day, and
     * any later moment on that day is outside it. A parse failure returns false.
     */
    public static boolean isDateInRange(String startDate, String endDate) {
        if (TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate)) {
            return false;
        }
        try {
            Calendar myCalendar = Calendar.getInstance();
            SimpleDateFormat fmt = new SimpleDateFormat(FormatTimeType.yyyyMMdd_en.getFormateString());
            Date date = fmt.parse(startDate);
            myCalendar.setTime(date);
            long startTimeInMillis = myCalendar.getTimeInMillis();
            date = fmt.parse(endDate);
            myCalendar.setTime(date);
            long endTimeInMillis = myCalendar.getTimeInMillis();
            long currentTime = System.currentTimeMillis();
            return currentTime >= startTimeInMillis && currentTime <= endTimeInMillis;
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Empty input yields the current time and a parse failure yields 0, so callers use 0 to detect
     * bad input. Out-of-range fields roll over because SimpleDateFormat parses leniently by
     * default.
     */
    public static long parseDateTimeMillis(String dateTime) {
        long millis = 0;
        if (TextUtils.isEmpty(dateTime)) {
            return currentTimeMillis();
        }
        try {
            SimpleDateFormat fmt = new SimpleDateFormat(FormatTimeType.yyyyMMddHHmmss_en.getFormateString());
            Date date = fmt.parse(dateTime);
            Calendar myCalendar = Calendar.getInstance();
            myCalendar.setTime(date);
            millis = myCalendar.getTimeInMillis();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millis;
    }

    /**
     * Expects an "HH:mm" time, builds today's "yyyy-MM-dd HH:mm:00" string from it, and is true
     * for the 1,200,000 ms from that minute on; "09:30" holds from 09:30:00 through 09:50:00 of
     * today.
     */
    public static boolean isWithinLast20Minutes(String startDateTime) {
        boolean result = false;
        try {
            String dateTime = getCurrentDate() + " " + startDateTime + ":00";
            long startTimeInMillis = parseDateTimeMillis(dateTime);
            long currentTime = System.currentTimeMillis();
            long delTime = currentTime - startTimeInMillis;
            // The check startTimeInMillis > 0 rejects the 0 that parseDateTimeMillis returns on a
            // parse failure.
            if (startTimeInMillis > 0 && delTime >= 0 && delTime <= (20 * 60000)) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Result is midnight local time of the given day, or 0 if parsing fails.
     */
    public static long parseDateMillis(String date) {
        long millis = 0;
        try {
            SimpleDateFormat fmt = new SimpleDateFormat(FormatTimeType.yyyyMMdd_en.getFormateString());
            Date tmpDate = fmt.parse(date);
            Calendar myCalendar = Calendar.getInstance();
            myCalendar.setTime(tmpDate);
            millis = myCalendar.getTimeInMillis();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millis;
    }

    /**
     * Parse failures propagate to the caller; the output carries zero seconds, since the input has
     * none.
     */
    public static String formatMinuteString(String dateTimeStr, FormatTimeType formatTimeType) throws ParseException {
        SimpleDateFormat inputFormat = new SimpleDateFormat(FormatTimeType.yyyyMMddHHmm_en.getFormateString());
        Date inputDate = inputFormat.parse(dateTimeStr);
        SimpleDateFormat outputFormat = new SimpleDateFormat(formatTimeType.getFormateString());
        String outputDateStr = outputFormat.format(inputDate);
        return outputDateStr;
    }

    /**
     * The parsed instant is midnight, so any time fields in the output pattern print as 00:00.
     */
    public static String formatDateString(String dateStr, FormatTimeType formatTimeType) throws ParseException {
        SimpleDateFormat inputFormat = new SimpleDateFormat(FormatTimeType.yyyyMMdd_en.getFormateString());
        Date inputDate = inputFormat.parse(dateStr);
        SimpleDateFormat outputFormat = new SimpleDateFormat(formatTimeType.getFormateString());
        String outputDateStr = outputFormat.format(inputDate);
        return outputDateStr;
    }

    /**
     * Month is 1-based here: it is passed as Calendar's 0-based index of the following month with
     * day 0, the day before that month's first, so month 2 gives the last day of February and
     * month 12 rolls to the 31st of December. The time of day is kept from now.
     */
    public static String formatLastDayOfMonth(int year, int month, FormatTimeType formatTimeType) {
        Calendar myCalendar = Calendar.getInstance();
        myCalendar.set(year, month, 0);
        Date date = new Date(myCalendar.getTimeInMillis());
        SimpleDateFormat fmt = new SimpleDateFormat(formatTimeType.getFormateString());
        String dateStr = fmt.format(date);
        return dateStr;
    }

    public static int getDayOfMonthNow() {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(System.currentTimeMillis());
        return cal.get(Calendar.DATE);
    }

    /**
     * Year day counts from 1; day 60 gives 1 (the first of March) in a 365-day year and 29 in a
     * leap year.
     */
    public static int getDayOfMonthFromYearDay(int year, int yearDay) {

        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.DAY_OF_YEAR, yearDay);

        return cal.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * January returns 0, unlike getCurrentMonth, which adds 1.
     */
    public static int getZeroBasedMonth() {
        Calendar cal = Calendar.getInstance();
        return cal.get(Calendar.MONTH);
    }

    public static int getCurrentYear() {
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(System.currentTimeMillis());
        return now.get(Calendar.YEAR);
    }

    public static int getCurrentMonth() {
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(System.currentTimeMillis());
        return now.get(Calendar.MONTH) + 1;
    }

    public static int getCurrentDayOfMonth() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Labels "1月" to "12月", with no padding.
     */
    public static List<String> getMonthNames() {
        List<String> monthList = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            monthList.add(String.valueOf(i).concat("月"));
        }
        return monthList;
    }

    /**
     * Builds the last second of the current year and asks getWeekOfYearFromDate for its week,
     * which getWeekNumbers uses as the count of weeks.
     */
    public static int getWeeksInYear() {
        Calendar calendar = new GregorianCalendar();
        int year = calendar.get(Calendar.YEAR);
        calendar.set(year, Calendar.DECEMBER, 31, 23, 59, 59);
        Date date = calendar.getTime();
        return getWeekOfYearFromDate(date);
    }

    /**
     * With a Monday start and seven minimum days, week 1 is the first full Monday-to-Sunday week
     * of the year, and days before that Monday fall in the previous year's last week.
     */
    public static int getWeekOfYearFromDate(Date date) {
        Calendar calendar = new GregorianCalendar();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.setMinimalDaysInFirstWeek(7);
        calendar.setTime(date);
        return calendar.get(Calendar.WEEK_OF_YEAR);
    }

    /**
     * One "N周" label per week, from 1 through getWeeksInYear.
     */
    public static List<String> getWeekNumbers() {
        List<String> weekList = new ArrayList<>();
        int weekOfYear = getWeeksInYear();
        for (int i = 1; i <= weekOfYear; i++) {
            weekList.add(String.valueOf(i).concat("周"));
        }
        return weekList;
    }

    /**
     * Weeks start on Monday, but the minimum days of the first week stay at the locale default, so
     * a late-December day may be counted as week 1; it is then raised by 52, turning week 1 into
     * 53.
     */
    public static int getWeekOfYear(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.set(year, month - 1, day);
        int week = calendar.get(Calendar.WEEK_OF_YEAR);
        if (month >= 11 && week <= 1) {
            week += 52;
        }
        return week;
    }

    /**
     * Same rule as getWeekOfYear, taking a timestamp in place of separate date fields.
     */
    public static int getWeekOfYearAdjusted(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.setTimeInMillis(timestamp);
        int month = calendar.get(Calendar.MONTH) + 1;
        int week = calendar.get(Calendar.WEEK_OF_YEAR);
        if (month >= 11 && week <= 1) {
            week += 52;
        }
        return week;
    }

    public static int getMondayBasedWeekday(Date date) {
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTime(date);
        // Sunday gives 0 and Saturday 6, and the check below moves Sunday to 7. The returned value
        // is Monday 0 through Sunday 6.
        int dow = mCalendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (dow == 0) {
            dow = 7;
        }
        return dow - 1;
    }

    // seven consecutive dates (MM.dd) of the current week
    public static List<String> getCurrentWeekDates() {
        List<String> dateList = new ArrayList<>();
        SimpleDateFormat fmt = new SimpleDateFormat("MM.dd");
        Calendar cal = Calendar.getInstance();
        int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
        // Shifting the day before stepping back makes Sunday the last day shown, so the list runs
        // Monday to Sunday.
        if (cal.getFirstDayOfWeek() == Calendar.SUNDAY) {
            // Trace for a Sunday-first locale on Wednesday (4): +1 gives Thursday, -4 gives the
            // Sunday before, and the loop adds a day before each entry, so Monday through Sunday.
            // On Sunday (1): -6 reaches that week's Monday and -1 the Sunday before it.
            cal.add(Calendar.DATE, dayOfWeek == Calendar.SUNDAY ? -6 : 1);
        }
        cal.add(Calendar.DATE, -dayOfWeek);
        for (int i = 1; i <= 7; i++) {
            cal.add(Calendar.DATE, 1);
            dateList.add(fmt.format(cal.getTime()));
        }
        return dateList;
    }

    /**
     * The current time has 13 digits, so formatTimestamp does not scale it.
     */
    public static String getCurrentDate() {
        return formatTimestamp(System.currentTimeMillis(), FormatTimeType.yyyyMMdd_en);
    }

    public static String getCurrentDateTimeFormatted() {
        return formatTimestamp(System.currentTimeMillis(), FormatTimeType.yyyyMMddHHmmss_en);
    }

    public static String getCurrentDateTimeNoLine() {
        return formatTimestamp(System.currentTimeMillis(), FormatTimeType.yyyyMMddHHmmssNotLine_en);
    }


    /**
     * 返回当年的天数
     *
     * @return
     */
    public int getDaysInCurrentYear() {
        Calendar calendar = Calendar.getInstance();
        int days = 365;
        int year = calendar.get(Calendar.YEAR);
        if ((year % 4 == 0 && year % 100 != 0) || (year % 400 == 0)) {
            days = 366;
        }
        return days;
    }

    public static int getDaysInCurrentMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DATE, 1);
        // Rolling DATE wraps within the month without changing it, so from day 1 a roll of -1
        // lands on the last day, such as 30 in a 30-day month.
        calendar.roll(Calendar.DATE, -1);
        int maxDate = calendar.get(Calendar.DATE);
        return maxDate;
    }

    /**
     * Month is 1-based; the year stays the current one, so February's length follows the current
     * year.
     */
    public static int getDaysInMonth(int month) {
        Calendar calendar = Calendar.getInstance();
        // Calendar resolves the fields only at the roll below, after the day is set to 1, so
        // today's day of month cannot push the month over.
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DATE, 1);
        calendar.roll(Calendar.DATE, -1);
        int maxDate = calendar.get(Calendar.DATE);
        return maxDate;
    }

    public static int getDaysInMonthOfYear(int year, int month) {
        // 获取Calendar类的实例
        Calendar calendar = Calendar.getInstance();
        // 设置年份和月份
        calendar.set(Calendar.YEAR, year);
        // As in getDaysInMonth, fields resolve only at the roll, so setting year and month before
        // the day cannot overflow; year 2024 with month 2 gives 29.
        calendar.set(Calendar.MONTH, month - 1);
        // 设置日期为1，即当月首日
        calendar.set(Calendar.DATE, 1);
        // 回滚一天，即当月最后一天（月份不变）
        calendar.roll(Calendar.DATE, -1);
        // 获取日期
        int maxDate = calendar.get(Calendar.DATE);
        return maxDate;
    }

    public static List<String> getAllDatesOfYear() {
        List<String> dateList = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            // A fresh instance is taken for each month, with the day set to 1 so setting the month
            // cannot overflow. The year used is the current one.
            Calendar instance = Calendar.getInstance(Locale.CHINA);
            instance.set(Calendar.DATE, 1);
            instance.set(Calendar.MONTH, i);
            int currentMonth = instance.get(Calendar.MONTH) + 1;
            // getActualMaximum counts leap days, so the list holds 365 or 366 entries.
            int maxDate = instance.getActualMaximum(Calendar.DATE);
            for (int j = 1; j <= maxDate; j++) {
                // Entries are unpadded "month/day" text such as "2/1".
                dateList.add(String.valueOf(currentMonth).concat("/").concat(String.valueOf(j)));
            }
        }
        return dateList;
    }

    /**
     * Same "month/day" entries as getAllDatesOfYear, for the current month only.
     */
    public static List<String> getDatesOfCurrentMonth() {
        List<String> dateList = new ArrayList<>();
        Calendar instance = Calendar.getInstance(Locale.CHINA);
        int currentMonth = instance.get(Calendar.MONTH) + 1;
        int maxDate = instance.getActualMaximum(Calendar.DATE);
        for (int j = 1; j <= maxDate; j++) {
            dateList.add(String.valueOf(currentMonth).concat("/").concat(String.valueOf(j)));
        }
        return dateList;
    }

    /**
     * Returns "1" up to the month's last day, found by the same set-then-roll steps as
     * getDaysInMonth.
     */
    public static List<String> getDayNumbersOfMonth(int month) {
        List<String> dateList = new ArrayList<>();
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.MONTH, month - 1);
        cal.set(Calendar.DATE, 1);
        cal.roll(Calendar.DATE, -1);
        int maxDate = cal.get(Calendar.DATE);
        for (int i = 1; i <= maxDate; i++) {
            dateList.add(String.valueOf(i));
        }
        return dateList;
    }

    /**
     * 传入2023-01-02 08:02 (yyyy-MM-dd HH:mm) 返回 周一（周X）
     *
     * @param dateTimeStr
     * @return
     * @throws ParseException
     */
    public static String getChineseWeekdayOfString(String dateTimeStr) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat(FormatTimeType.yyyyMMddHHmm_en.getFormateString());
        Date date = sdf.parse(dateTimeStr);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        switch (dayOfWeek - 1) {
            case 0:
                return "周日";
            case 1:
                return "周一";
            case 2:
                return "周二";
            case 3:
                return "周三";
            case 4:
                return "周四";
            case 5:
                return "周五";
            case 6:
            default:
                return "周六";
        }
    }

    /**
     * Same weekday mapping as getChineseWeekdayOfString, taking milliseconds in place of a string.
     */
    public static String getChineseWeekdayOfMillis(long millis) {
        Calendar calendar = Calendar.getInstance();
        Date date = new Date(millis);
        calendar.setTime(date);
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        switch (dayOfWeek - 1) {
            case 0:
                return "周日";
            case 1:
                return "周一";
            case 2:
                return "周二";
            case 3:
                return "周三";
            case 4:
                return "周四";
            case 5:
                return "周五";
            case 6:
            default:
                return "周六";
        }
    }

    /**
     * Returns the month and day with Chinese markers in slot 0 and the weekday label in slot 1;
     * month is 1-based and overflow is resolved leniently before either value is read.
     */
    public static String[] getDateAndWeekday(int year, int month, int day) {
        String[] dateAndWeekday = new String[2];
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, day);
        SimpleDateFormat sdf = new SimpleDateFormat(FormatTimeType.MMdd_zh.getFormateString());
        String formattedDate = sdf.format(new Date(calendar.getTimeInMillis()));
        String weekday = "";
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        switch (dayOfWeek - 1) {
            case 0:
                weekday = "周日";
                break;
            case 1:
                weekday = "周一";
                break;
            case 2:
                weekday = "周二";
                break;
            case 3:
                weekday = "周三";
                break;
            case 4:
                weekday = "周四";
                break;
            case 5:
                weekday = "周五";
                break;
            case 6:
                weekday = "周六";
                break;
        }
        dateAndWeekday[0] = formattedDate;
        dateAndWeekday[1] = weekday;
        return dateAndWeekday;
    }

    /**
     * Compares year, month and day in the default time zone; zero or negative input is never
     * today.
     */
    public static boolean isToday(long timeMillis) {
        if (timeMillis <= 0) {
            return false;
        }
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(timeMillis);
        long current = System.currentTimeMillis();
        Calendar mNow = Calendar.getInstance();
        mNow.setTimeInMillis(current);
        return (now.get(Calendar.YEAR) == mNow.get(Calendar.YEAR))
                && (now.get(Calendar.MONTH) == mNow.get(Calendar.MONTH))
                && (now.get(Calendar.DATE) == mNow.get(Calendar.DATE));
    }


    private static boolean isSameDayOfYearAsNow(long timeMillis) {
        // Pattern "D, y" holds day of year and year, so equal strings mean the same calendar day.
        SimpleDateFormat dateFormat = new SimpleDateFormat("D, y"); //day of year calculation
        String dateString1 = dateFormat.format(timeMillis);
        String dateString2 = dateFormat.format(System.currentTimeMillis());
        return dateString1.equals(dateString2);
    }

    private static boolean isSameWeek(long timeMillis) {
        // Equal week number and year strings mean the same week under the default week rules.
        SimpleDateFormat dateFormat = new SimpleDateFormat("w, y"); //week calculation
        String dateString1 = dateFormat.format(timeMillis);
        String dateString2 = dateFormat.format(System.currentTimeMillis());
        return dateString1.equals(dateString2);
    }

    private static boolean isYesterday(long timeMillis) {
        // Year and unpadded day of year are joined into one number, so for a year Y, day 45
        // formats as Y followed by 45, and the check holds when now's number is exactly one
        // larger.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yD"); //day of year calculation
        String dateString1 = dateFormat.format(timeMillis);
        String dateString2 = dateFormat.format(System.currentTimeMillis());
        int day1 = Integer.parseInt(dateString1);
        int day2 = Integer.parseInt(dateString2);
        return day1 + 1 == day2;
    }

    private static boolean isSameYearAsNow(long timeMillis) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("y");
        String dateString1 = dateFormat.format(timeMillis);
        String dateString2 = dateFormat.format(System.currentTimeMillis());
        return dateString1.equals(dateString2);
    }

    /**
     * True for zero or negative input or when the value is not 1 to 5000 ms before now; 3 s ago
     * gives false, a future value gives true.
     */
    public static boolean isNotRecent(long value) {
        if (value <= 0) {
            return true;
        }
        long delTime = System.currentTimeMillis() - value;
        return !(delTime > 0 && delTime <= 5000);
    }

    /**
     * Window is 02:00 to 07:00 inclusive on the same local day as the input.
     */
    public static boolean isEarlyMorningWindow(long timeMillis) {
        if (timeMillis <= 0) {
            return false;
        }
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(timeMillis);
        int year = now.get(Calendar.YEAR);
        int month = now.get(Calendar.MONTH);
        int day = now.get(Calendar.DATE);

        // set with hour and minute keeps the input's seconds and milliseconds, so both bounds
        // carry them; an input of 07:00:30 gets an end of 07:00:30 and counts as inside.
        now.set(year, month, day, 2, 0);
        long startWindow = now.getTimeInMillis();

        now.set(year, month, day, 7, 0);
        long endWindow = now.getTimeInMillis();

        return (timeMillis >= startWindow && timeMillis <= endWindow);
    }

    /**
     * 2,592,000,000 ms is 30 × 86,400,000; only moments strictly in the past and less than 30 days
     * ago qualify, so a future value gives false.
     */
    public static boolean isWithinThirtyDays(long timeMillis) {
        if (timeMillis <= 0) {
            return false;
        }
        long delTime = System.currentTimeMillis() - timeMillis;
        return (delTime > 0 && delTime < 2592000000L);
    }

    /**
     * 259,200,000 ms is 3 × 86,400,000; true for zero or negative input, or for a moment strictly
     * in the past and less than three days ago.
     */
    public static boolean isOlderThanThreeDays(long timeMillis) {
        if (timeMillis <= 0) {
            return true;
        }
        long delTime = System.currentTimeMillis() - timeMillis;
        return (delTime > 0 && delTime < 259200000L);
    }

    /**
     * Month is 1-based; the time of day comes from now, and out-of-range values resolve leniently.
     */
    public static long getTimeMillisOf(int year, int month, int day) {
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(System.currentTimeMillis());
        now.set(Calendar.YEAR, year);
        now.set(Calendar.MONTH, month - 1);
        now.set(Calendar.DATE, day);
        return now.getTimeInMillis();
    }

    /**
     * Adds one to the year field and formats "yyyy-MM-dd"; from the 29th of February, leniency
     * moves the result to the first of March, since the next year has no 29th of February.
     */
    public static String getNextYearDate() {
        Calendar calendar = Calendar.getInstance();
        Date currentDate = new Date();
        calendar.setTime(currentDate);

        calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) + 1);
        Date nextYearDate = calendar.getTime();

        SimpleDateFormat dateFormat = new SimpleDateFormat(FormatTimeType.yyyyMMdd_en.getFormateString());
        return dateFormat.format(nextYearDate);
    }
}
