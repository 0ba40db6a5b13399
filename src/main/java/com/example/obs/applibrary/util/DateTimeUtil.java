package com.example.obs.applibrary.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DateTimeUtil {

    /** The time of a date text in the pattern; now when the text doesn't parse. */
    public static Calendar strToCalendar(String str, String pattern) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat(pattern, Locale.CHINA).parse(str));
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
        }
        return calendar;
    }

    /** Milliseconds of a date text in the pattern. */
    public static long stampToTime(String str, String pattern) {
        return strToCalendar(str, pattern).getTimeInMillis();
    }

    /** Seconds as HH:mm:ss. */
    public static String getHourStrBySec(long sec) {
        return String.format(Locale.CHINA, "%02d:%02d:%02d", sec / 3600, sec % 3600 / 60, sec % 60);
    }
}
