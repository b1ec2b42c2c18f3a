/*
 * Time helpers used across the app. They give the current wall-clock and since-boot time in
 * milliseconds or seconds, format dates with fixed patterns, do day arithmetic, produce duration
 * text, and check whether now falls inside a given period or the nightly teen-mode window.
 * formatTimestamp relies on isNextDay to pick its 昨天 label. moreThan measures against the
 * since-boot clock rather than the wall clock. Formatters without an explicit zone use the
 * device's default time zone.
 */
package com.example.chatbird.util;

import android.os.SystemClock;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/*
 * @description: 时间工具类
 * */
public class TimeUtils {
    public static final String TAG = "TimeUtils";
    /**
     * 86,400,000 ms; the L suffix makes the last multiplication happen in long.
     */
    public static final long ONE_DAY = 1000 * 60 * 60 * 24L; // 一天的毫秒数
    // 获取当前时间的毫秒数（系统时间）
    public static long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

    // 获取当前时间的秒数（系统时间）
    public static long getCurrentTimeSeconds() {
        return System.currentTimeMillis() / 1000;
    }

    // 获取开机到当前的毫秒数（系统运行时间）
    public static long getElapsedRealtimeMillis() {
        // elapsedRealtime counts from boot, keeps running through deep sleep and is not moved by
        // changes to the wall clock.
        return SystemClock.elapsedRealtime();
    }

    // 获取开机到当前的秒数（系统运行时间）
    public static long getElapsedRealtimeSeconds() {
        return SystemClock.elapsedRealtime() / 1000;
    }

    public static String getToday(String pattern){
        Calendar beijingCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC+8"));

        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault()); // 设置日期格式

        String today = sdf.format(beijingCalendar.getTime());
        LogUtils.d(TAG,today);
        return today;
    }

    public static String getToday(){
        // This yyyy-MM-dd form is what TeenModeUtils compares against its saved prompt date.
        return getToday("yyyy-MM-dd");
    }


    public static String formatTime(long timestamp) {
        // Each of these formatters builds a new SimpleDateFormat per call with the default zone
        // and locale, and takes the timestamp in milliseconds.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(timestamp);
        return sdf.format(date);
    }
    public static String formatTimeYYYYMD(long timestamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/M/d");
        Date date = new Date(timestamp);
        return sdf.format(date);
    }


    public static String formatTimeHHMMddHHmm(long timestamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date = new Date(timestamp);
        return sdf.format(date);
    }
    public static String formatTimeHHMMddHHmmSlash(long timestamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        Date date = new Date(timestamp);
        return sdf.format(date);
    }
    public static long fromDays(int num){
        // Days to milliseconds, carried out in long because ONE_DAY is long, e.g. 3 gives
        // 259,200,000.
        return ONE_DAY*num;
    }
    public static boolean moreThan(long time,long days){
        long now = getElapsedRealtimeSeconds();
        // time must be seconds since boot, as from getElapsedRealtimeSeconds. For example, time
        // 1000 with days 1 turns true once that clock reaches 87,400.
        if ( (now-time) >= (days*60*60*24)){
            return true;
        }else {
            return false;
        }
    }
    // 将秒数转换为mm:ss格式
    public static String formatTimeMMss(Integer time) {
        if (time == null || time < 0) {
            return ""; // 处理无效时间
        }
        // Minutes are not capped at 59, e.g. 125 gives 02:05 and 3700 gives 61:40.
        int minute = time / 60;
        int second = time % 60;
        return String.format(Locale.getDefault(), "%02d:%02d", minute, second);
    }

    public static String formatSecondsToHm(int totalSeconds) {
        if (totalSeconds <= 0) return "";

        // 向上取整为分钟
        int totalMinutes = (totalSeconds + 59) / 60;

        if (totalMinutes < 60) {
            return totalMinutes + "m";
        } else {
            int hours = totalMinutes / 60;
            int minutes = totalMinutes % 60;
            return hours + "h" + minutes + "m";
        }
    }

    /**
     * Today shows HH:mm. 昨天 is used only before noon and only when the date is the previous
     * calendar day. Otherwise month and day are shown within the same year, and the full date
     * across years.
     */
    public static String formatTimestamp(Date date){
        SimpleDateFormat sdf;
        Calendar now = Calendar.getInstance();
        Calendar theDay = Calendar.getInstance();
        theDay.setTime(date);

        if (now.get(Calendar.YEAR) == theDay.get(Calendar.YEAR) &&
                now.get(Calendar.MONTH) == theDay.get(Calendar.MONTH) &&
                now.get(Calendar.DAY_OF_MONTH) == theDay.get(Calendar.DAY_OF_MONTH)) {
            // 当天时间显示到分钟
            sdf = new SimpleDateFormat("HH:mm");
            return sdf.format(date);
        } else {

            // When either condition fails, a previous-day date shows the month-day form, or the
            // year form when that day lies in the previous year.
            if (now.get(Calendar.HOUR_OF_DAY) < 12 && isNextDay(date.getTime())) {
                // 当前在中午12点前时，前一天显示为"昨天"加时分
                sdf = new SimpleDateFormat("昨天 HH:mm");
                return sdf.format(date);
            } else if (now.get(Calendar.YEAR) == theDay.get(Calendar.YEAR)) {
                // 当年的时间显示为月、日、时、分
                sdf = new SimpleDateFormat("MM月dd日 HH:mm");
                return sdf.format(date);
            } else {
                // 跨年的时间显示为年、月、日、时、分
                sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
                return sdf.format(date);
            }
        }

    }


    /**
     * True when the timestamp's date plus one day equals today's date, compared by year, month and
     * day in the default zone. Adding to DAY_OF_YEAR rolls over month and year ends.
     */
    public static boolean isNextDay(long timestamp) {
        // 获取时间戳的日期部分（去掉时间部分）
        Calendar dateCalendar = Calendar.getInstance();
        dateCalendar.setTimeInMillis(timestamp);

        // 获取当前日期的日历对象
        Calendar currentCalendar = Calendar.getInstance();

        // 将当前日期设为时间戳的下一天
        Calendar nextDayCalendar = (Calendar) dateCalendar.clone();
        nextDayCalendar.add(Calendar.DAY_OF_YEAR, 1);

        // 比较日期部分是否一致
        return currentCalendar.get(Calendar.YEAR) == nextDayCalendar.get(Calendar.YEAR) &&
                currentCalendar.get(Calendar.MONTH) == nextDayCalendar.get(Calendar.MONTH) &&
                currentCalendar.get(Calendar.DAY_OF_MONTH) == nextDayCalendar.get(Calendar.DAY_OF_MONTH);
    }

    public static Date getStartDateToday() {
        return getStartDateByMillis(getCurrentTimeMillis());
    }

    public static Date getStartDateByMillis(long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);

        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);

        // Subtracts the hour, minute and second fields to step back to the start of that day, e.g.
        // 14:30:15 goes back 52,215,000 ms. Hour is at most 23, so its int product stays in range.
        return new Date(timeMillis - hour * 3600000 - minute * 60000 - second * 1000);
    }


    /**
     * 检查当前时间是否在指定的两个时间点之间
     *
     * @param startTime 开始时间（格式：yyyy-MM-dd HH:mm）
     * @param endTime   结束时间（格式：yyyy-MM-dd HH:mm）
     * @return 当前时间在时间段内返回 true，否则返回 false
     */
    public static boolean isDuringPeriod(String startTime, String endTime) {
        // 设置时间格式
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        try {
            // 将字符串转换为 Date 对象
            Date start = dateFormat.parse(startTime);
            Date end = dateFormat.parse(endTime);

            if (start == null || end == null) {
                return false;
            }

            // 获取当前时间
            long currentTimeMillis = System.currentTimeMillis();

            // 检查并返回当前时间是否在开始和结束时间之间
            return currentTimeMillis >= start.getTime() && currentTimeMillis <= end.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return false; // 解析出错时默认返回 false
        }
    }


    //2025-08-25 00:00 到 2025-08-29 23:59
    public static boolean isDuringDatePeriod(){
        // A fixed window checked by isDuringPeriod in the device's default time zone.
        return isDuringPeriod("2025-08-25 00:00","2025-08-29 23:59");
    }

    public static boolean isTeenModeProtectTimeRange(){
        Calendar beijingCalendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+08:00"));

        // 定义时间格式
        SimpleDateFormat hhmmFormat = new SimpleDateFormat("HHmm", Locale.getDefault());
        // The formatter gets the same GMT+08:00 zone, so the hour is read on that clock whatever
        // the device zone is.
        hhmmFormat.setTimeZone(beijingCalendar.getTimeZone());

        // 将当前时间格式化为 HHmm 字符串
        String currentTimeStr = hhmmFormat.format(beijingCalendar.getTime());

        // 将当前时间字符串转换为整数
        int currentTime = Integer.parseInt(currentTimeStr);
        LogUtils.d(TAG,""+currentTime);
        // The window wraps past midnight, hence the OR: 2330 and 0559 are inside, while 0600 and
        // 2159 are not.
        return  currentTime >= 2200 || currentTime < 600;
    }



}
