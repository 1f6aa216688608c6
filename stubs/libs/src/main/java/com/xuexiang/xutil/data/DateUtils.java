// Stand-in for XUtil's DateUtils: parsing with a format, "time ago" text and the current time as text.
package com.xuexiang.xutil.data;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DateUtils {
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;

    private DateUtils() {
    }

    /** Milliseconds of the text read with the format, or -1 when it does not parse. */
    public static long string2Millis(String time, DateFormat format) {
        if (time == null) return -1;
        try {
            return format.parse(time).getTime();
        } catch (ParseException e) {
            return -1;
        }
    }

    public static String getNowString(DateFormat format) {
        return format.format(new Date());
    }

    /** 刚刚 / N分钟前 / N小时前 (today) / 昨天HH:mm / yyyy-MM-dd; a future or unknown time shows its date. */
    public static String getFuzzyTimeDescriptionByNow(long millis) {
        long now = System.currentTimeMillis();
        long span = now - millis;
        if (millis >= 0 && span >= 0) {
            Calendar today = Calendar.getInstance();
            today.set(Calendar.HOUR_OF_DAY, 0);
            today.set(Calendar.MINUTE, 0);
            today.set(Calendar.SECOND, 0);
            today.set(Calendar.MILLISECOND, 0);
            long dayStart = today.getTimeInMillis();
            if (span < MINUTE) return "刚刚";
            if (span < HOUR) return span / MINUTE + "分钟前";
            if (millis >= dayStart) return span / HOUR + "小时前";
            if (millis >= dayStart - 24 * HOUR) {
                return new SimpleDateFormat("昨天HH:mm", Locale.getDefault()).format(new Date(millis));
            }
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(millis));
    }
}
