/*
 * Every format and parse call builds its own SimpleDateFormat in the default locale, so no
 * formatter is shared between threads. All parsing goes through parse, which is strict and returns
 * null for empty or unmatched input; the public wrappers turn that null into "", 0 or null. The
 * offset helpers add fixed multiples of milliseconds, while getDateForZeroHMS and
 * getWeekIntByTheWest use Calendar in the default time zone.
 */
package com.bribenex.library.basic.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 日期时间工具。时间戳为毫秒；解析失败时字符串结果为 ""、时间戳为 0、Date 为 null
 */
public final class DateUtils {

    public static final String YMDHMS = "yyyy-MM-dd HH:mm:ss";

    /**
     * Fixed-length units: DAY is always 86,400,000 ms, so adding days with it ignores
     * daylight-saving shifts.
     */
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    private DateUtils() {
    }

    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    public static String getCurrentTime(String pattern) {
        return formatTimeStamp(pattern, getCurrentTime());
    }

    /**
     * yyyy-MM-dd HH:mm:ss
     */
    public static String getCurrentYMDHMS() {
        return getCurrentTime(YMDHMS);
    }

    /**
     * yyyy-MM-dd
     */
    public static String getCurrentYMD() {
        return getCurrentTime("yyyy-MM-dd");
    }

    public static String formatTimeStamp(String pattern, long timeStamp) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timeStamp));
    }

    /**
     * date 为 null 时返回 ""
     */
    public static String formatDate(String pattern, Date date) {
        return date == null ? "" : formatTimeStamp(pattern, date.getTime());
    }

    /**
     * 把 yyyy-MM-dd HH:mm:ss 形式的时间按 pattern 显示，如 ("yyyy年MM月dd日", "2024-01-02 10:00:00") -> "2024年01月02日"
     */
    public static String formatDateStr(String pattern, String time) {
        return convertFormat(time, YMDHMS, pattern);
    }

    public static String convertFormat(String time, String fromPattern, String toPattern) {
        Date date = convertToDate(time, fromPattern);
        return date == null ? "" : formatDate(toPattern, date);
    }

    /**
     * 按 pattern 解析为时间戳；timeZone 为 null 时取系统时区
     */
    public static long convertTime(String time, String pattern, TimeZone timeZone) {
        Date date = parse(time, pattern, timeZone);
        return date == null ? 0L : date.getTime();
    }

    public static Date convertToDate(String time, String pattern) {
        return parse(time, pattern, null);
    }

    public static Date stringToDate(String time, String pattern) {
        return parse(time, pattern, null);
    }

    /**
     * 解析 yyyy-MM-dd HH:mm:ss
     */
    public static long getMillis(String time) {
        return getMillis(time, YMDHMS);
    }

    public static long getMillis(String time, String pattern) {
        return convertTime(time, pattern, null);
    }

    /**
     * 当前时间加减 days 天
     */
    public static long getDayTimeStamp(int days) {
        return getDayTimeStamp(getCurrentTime(), days);
    }

    public static long getDayTimeStamp(long timeStamp, int days) {
        // days * DAY is computed as long because DAY is long, e.g. days = -3 gives timeStamp -
        // 259,200,000.
        return timeStamp + days * DAY;
    }

    /**
     * 当前时间加减若干时、分、秒，如 (0, -30, 0) 为半小时前
     */
    public static long getCalcTime(int hours, int minutes, int seconds) {
        // Each term is promoted to long before adding, e.g. (1, -30, 0) adds 3,600,000 - 1,800,000
        // = 1,800,000 ms.
        return getCurrentTime() + hours * HOUR + minutes * MINUTE + seconds * 1000L;
    }

    /**
     * timeStamp 所在日加减 days 天后的 0 点
     */
    public static long getDateForZeroHMS(long timeStamp, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeStamp);
        // Calendar.add rolls over month and year ends, e.g. the 31st of January plus 1 day becomes
        // the 1st of February before the time fields are zeroed.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * 星期几：星期一为 1 ... 星期日为 7
     */
    public static int getWeekIntByTheWest(long timeStamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeStamp);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday; subtracting 1 gives Monday 1 and
        // Sunday 0, which is then mapped to 7.
        int week = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        return week == 0 ? 7 : week;
    }

    /**
     * 相差的整天数（满 24 小时算 1 天），end 早于 start 时为负
     */
    public static long getBetweenDateTotalDay(long start, long end) {
        // Integer division truncates toward zero: 47 hours apart gives 1, and -47 hours gives -1.
        return (end - start) / DAY;
    }

    public static long getBetweenDateTotalHour(long start, long end) {
        return (end - start) / HOUR;
    }

    public static long getBetweenDateTotalMin(long start, long end) {
        return (end - start) / MINUTE;
    }

    private static Date parse(String time, String pattern, TimeZone timeZone) {
        if (StringUtil.isEmpty(time)) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        // Strict mode rejects out-of-range fields such as month 13 instead of rolling them into
        // the next year.
        format.setLenient(false);
        if (timeZone != null) {
            format.setTimeZone(timeZone);
        }
        try {
            // DateFormat.parse(String) reads from the start of the text and does not require the
            // whole string to be used, so trailing text after a full match is ignored.
            return format.parse(time);
        } catch (ParseException e) {
            return null;
        }
    }
}
