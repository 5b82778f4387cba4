/*
 * Parses server date strings, trying the full date-time form and then the date-only form, and
 * reformats them for display. format and emchatTimeFormat share parse and return the input
 * unchanged when it yields null. Each call builds its own SimpleDateFormat with Locale.CHINA.
 */
package com.telrelin.base.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具类，服务器日期格式为 yyyy-MM-dd HH:mm:ss
 */
public class DateUtils {

    private static final String SERVER_PATTERN = "yyyy-MM-dd HH:mm:ss";
    private static final String SERVER_DATE_PATTERN = "yyyy-MM-dd";

    /**
     * 将服务器日期转换为指定格式，如 format("2024-05-06 10:20:30", "MM-dd") 得到 "05-06"。
     * 无法解析时原样返回。
     */
    public static String format(String date, String pattern) {
        Date d = parse(date);
        if (d == null) {
            return date;
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(d);
    }

    /**
     * 消息时间：今天显示 HH:mm，昨天显示 昨天 HH:mm，今年显示 MM-dd HH:mm，更早显示 yyyy-MM-dd HH:mm。
     * 无法解析时原样返回。
     */
    public static String emchatTimeFormat(String date) {
        Date d = parse(date);
        if (d == null) {
            return date;
        }
        Calendar target = Calendar.getInstance();
        target.setTime(d);
        Calendar now = Calendar.getInstance();
        String pattern;
        if (target.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
            // Day-of-year difference within one year: 0 is today, 1 is yesterday, and any other
            // value, including negative ones for later dates, uses the month-day form.
            int days = now.get(Calendar.DAY_OF_YEAR) - target.get(Calendar.DAY_OF_YEAR);
            if (days == 0) {
                pattern = "HH:mm";
            } else if (days == 1) {
                return "昨天 " + new SimpleDateFormat("HH:mm", Locale.CHINA).format(d);
            } else {
                pattern = "MM-dd HH:mm";
            }
        } else {
            // Any different year uses the full form, so 31 December seen on 1 January shows the
            // year rather than 昨天.
            pattern = "yyyy-MM-dd HH:mm";
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(d);
    }

    /**
     * 当前时间戳（毫秒）
     */
    public static long getTimestamp() {
        return System.currentTimeMillis();
    }

    /**
     * Accepts the full server form and a date-only form; anything else gives null.
     */
    private static Date parse(String date) {
        if (TextUtils.isEmpty(date)) {
            return null;
        }
        try {
            return new SimpleDateFormat(SERVER_PATTERN, Locale.CHINA).parse(date);
        } catch (ParseException e) {
            // A string like "2024-05-06" fails the full pattern, which needs the time part, and is
            // retried here as midnight of that day.
            try {
                return new SimpleDateFormat(SERVER_DATE_PATTERN, Locale.CHINA).parse(date);
            } catch (ParseException ex) {
                return null;
            }
        }
    }
}
