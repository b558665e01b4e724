/*
 * Formats epoch-millisecond values, passed as decimal strings or a Long, with several date
 * patterns, and parses yyyy-MM-dd HH:mm:ss and yyyy-MM-dd text back to milliseconds. It also
 * labels a past time with a Chinese relative phrase and checks whether an instant falls today or
 * in the current year. Every method uses the device's default time zone and a new SimpleDateFormat
 * per call, and parse errors are rethrown unchecked.
 */
package com.fw.timestore.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeFormatUtils {
    public static String getTimeFormatText(String date) {
        if (date == null)
            return null;
        // The input must match yyyy-MM-dd HH:mm:ss; otherwise the RuntimeException from
        // dateToStamp propagates.
        long diff = new Date().getTime() - dateToStamp(date);

        long r = 0;
        // A year here is 12 months of 31 days, 32,140,800,000 ms. The 1000L makes the product
        // long, since in int even 31 days (2,678,400,000 ms) would overflow.
        if (diff > 31 * 24 * 3600 * 1000L * 12) {
            r = (diff / (31 * 24 * 3600 * 1000L * 12));
            return r + "年前";
        }
        else if (diff > 31 * 24 * 3600 * 1000L) {
            r = (diff / (31 * 24 * 3600 * 1000L));
            return r + "个月前";
        }
        else if (diff > 24 * 3600 * 1000L) {
            r = (diff / (24 * 3600 * 1000L));
            return r + "天前";
        }
        else if (diff > 3600 * 1000L) {
            // Counts truncate and comparisons are strict: 90 minutes (5,400,000 ms) gives 1小时前,
            // and exactly 60,000 ms still reads 刚刚.
            r = (diff / (3600 * 1000L));
            return r + "小时前";
        }
        else if (diff > 60 * 1000L) {
            r = (diff / (60  * 1000L));
            return r + "分钟前";
        }
        // Anything up to one minute old, and any future time with a negative diff, ends here.
        return "刚刚";
    }
    public static String stampToDate(String s) {
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The string is parsed as a decimal long; non-numeric or null input throws
        // NumberFormatException.
        long lt = new Long(s);
        Date date = new Date(lt);
        res = simpleDateFormat.format(date);
        return res;
    }

    public static String stampToDateYMDTime(String s) {
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yy/MM/dd HH:mm");
        long lt = new Long(s);
        Date date = new Date(lt);
        res = simpleDateFormat.format(date);
        return res;
    }

    public static String stampToDateYMD(String s) {
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yy/MM/dd");
        long lt = new Long(s);
        Date date = new Date(lt);
        res = simpleDateFormat.format(date);
        return res;
    }

    public static String stampToDateYMD1(String s) {
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        long lt = new Long(s);
        Date date = new Date(lt);
        res = simpleDateFormat.format(date);
        return res;
    }

    public static String stampToYDDate(String s) {
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd");
        long lt = new Long(s);
        Date date = new Date(lt);
        res = simpleDateFormat.format(date);
        return res;
    }
    public static String stampToHms(Long s) {
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
        // A null Long throws NullPointerException on unboxing, and the pattern shows the local
        // time of day of the instant, so 0 prints 00:00:00 only when the default zone is UTC.
        long lt = s;
        Date date = new Date(lt);
        res = simpleDateFormat.format(date);
        return res;
    }
    public static long dateToStamp(String s)  {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = null;
            // SimpleDateFormat is lenient by default, so out-of-range fields such as month 13 roll
            // into the next year instead of failing.
            date = simpleDateFormat.parse(s);
            long ts = date.getTime();
            return ts;
        } catch (ParseException e) {
            // ParseException is wrapped unchecked, so callers such as getTimeFormatText need no
            // catch but can still fail at runtime.
            throw new RuntimeException(e);
        }
    }
    public static long dateYMDToStamp(String s) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date date = null;
            date = simpleDateFormat.parse(s);
            long ts = date.getTime();
            return ts;
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
    }
    public static String stampToDateYYMMDD(String s) {
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        long lt = new Long(s);
        Date date = new Date(lt);
        res = simpleDateFormat.format(date);
        return res;
    }

    /**
     * @param date 传递的 日期
     *             return true 是今天    false 不是今天
     */
    public static boolean getDateIsToday(long date) {
        Calendar calendar = Calendar.getInstance();
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(date);
        // Year, month and day of month are compared in the default zone, so today means the local
        // calendar day, not the last 24 hours.
        if (calendar.get(Calendar.YEAR) != c.get(Calendar.YEAR)) {
            return false;
        }
        if (calendar.get(Calendar.MONTH) != c.get(Calendar.MONTH)) {
            return false;
        }
        if (calendar.get(Calendar.DAY_OF_MONTH) == c.get(Calendar.DAY_OF_MONTH)) {
            return true;
        }
        return false;
    }

    /**
     * @param date 传递过来的 日期
     *             return true 是今年    false 不是今年
     */
    static public boolean getDateInCurrentYear(long date) {
        Calendar calendar = Calendar.getInstance();
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(date);
        if (calendar.get(Calendar.YEAR) == c.get(Calendar.YEAR)) {
            return true;
        }

        return false;
    }
}
