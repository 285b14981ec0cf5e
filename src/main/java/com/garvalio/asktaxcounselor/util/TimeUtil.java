package com.garvalio.asktaxcounselor.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具
 */
public class TimeUtil {

    /**
     * 计划包含的月数
     * Counts the calendar months from start to end, both included, reading only year and month of
     * "yyyy-MM" or "yyyy-MM-dd" texts. 2024-01-15 to 2024-03-10 gives 3 (January to March), and a
     * start and end in the same month give 1. ModifiedAddActivity asks ImproveIndexActivity for
     * this many monthly rows.
     * Returns 0 or less when start is later than end, including a later day in the same month, and
     * 0 when either text cannot be read. Callers treat that as an invalid range.
     */
    public static int timeDifference(String start, String end) {
        // Same-format ISO dates sort as text, so this catches e.g. 2024-03-20 to 2024-03-10, which
        // the month count alone would accept.
        if (start.compareTo(end) > 0) {
            return 0;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        try {
            // parse(String) stops after the month, so a trailing "-dd" is ignored.
            startCalendar.setTime(format.parse(start));
            endCalendar.setTime(format.parse(end));
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
        int years = endCalendar.get(Calendar.YEAR) - startCalendar.get(Calendar.YEAR);
        int months = endCalendar.get(Calendar.MONTH) - startCalendar.get(Calendar.MONTH);
        return years * 12 + months + 1;
    }

    /**
     * 毫秒转日期 "yyyy-MM-dd"
     * Both date pickers that use it show year, month and day. StringUtil.TimeToDate gives the same
     * format.
     */
    public static String timeStamp2Date(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
    }

    /**
     * 毫秒转时间 "HH:mm"
     * 24-hour clock, e.g. "09:05". StringUtil.TimeToTime gives the same format.
     */
    public static String timeStamp2Time(long millis) {
        return new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(millis));
    }
}
