/*
 * Static date and display helpers. getEndOfDayMillis gives the last millisecond of today, and
 * formatRelativeDate measures distances back from that mark to label a time as today, yesterday or
 * the day before. The remaining helpers format times with a pattern, build a Calendar, and map a
 * 0–255 brightness onto a window's screenBrightness fraction.
 */
package com.tencent.mtt.base.utils;

import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import com.tencent.common.resources.TESResources;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {
    public static long getEndOfDayMillis() {
        Calendar curDate = Calendar.getInstance();
        curDate.setTimeInMillis(System.currentTimeMillis());
        // Calendar fields 11–14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, so this moves the
        // time to 23:59:59.999 of today.
        curDate.set(11, 23);
        curDate.set(12, 59);
        curDate.set(13, 59);
        curDate.set(14, 999);
        return curDate.getTimeInMillis();
    }

    public static String formatDate(Date paramDate, String paramString) {
        // Unlike formatTime, an invalid pattern here throws instead of returning a fallback.
        return new SimpleDateFormat(paramString).format(new Timestamp(paramDate.getTime()));
    }

    public static String formatTime(long time, String format) {
        String result = "";
        try {
            SimpleDateFormat formatter = new SimpleDateFormat(format);
            // A time of 0 means "now", so the current time is formatted instead of the epoch.
            if (time == 0) {
                return formatter.format(new Date(System.currentTimeMillis()));
            }
            return formatter.format(new Date(time));
        } catch (Exception e) {
            // An invalid pattern string lands here and yields the empty string.
            return result;
        }
    }

    public static Calendar getCalendar(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar;
    }

    /**
     * Returns two slots: a label plus the month-day text, or the month-day text alone in result[0]
     * with result[1] left null.
     */
    public static String[] formatRelativeDate(Calendar calendar, Context context) {
        String[] result = new String[2];
        long date = calendar.getTimeInMillis();
        // The distance is measured from the end of today, not from now. For example, 10:00 today
        // gives about 14h, so it counts as today, and 15:00 yesterday gives about 33h, so it
        // counts as yesterday.
        long diff = getEndOfDayMillis() - date;
        String time = new SimpleDateFormat("M\u6708d\u65e5").format(new Date(date));
        if (0 <= diff && diff < 86400000L) {
            result[0] = TESResources.getString("today");
            result[1] = time;
            return result;
        } else if (86400000L <= diff && diff < 172800000L) {
            result[0] = TESResources.getString("yesterday");
            result[1] = time;
            return result;
        } else if (172800000L > diff || diff >= 259200000L) {
            result[0] = time;
            return result;
        } else {
            result[0] = TESResources.getString("yesterday_before");
            result[1] = time;
            return result;
        }
    }

    public static void setWindowBrightness(Window window, int brightness) {
        try {
            float b = (float) brightness;
            // A negative input becomes -255, which gives -1.0f below; on
            // WindowManager.LayoutParams that means no override, so the system brightness is used.
            if (b < 0.0f) {
                brightness = -255;
            } else if (brightness > 255) {
                brightness = 255;
            } else {
                // Inputs 0–39 are raised to 40, so the lowest level set is 40/255 ≈ 0.157; 255
                // maps to 1.0f.
                brightness = Math.max(40, brightness);
            }
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.screenBrightness = ((float) brightness) / 255.0f;
            window.setAttributes(lp);
        } catch (Exception e) {
        }
    }
}
