/*
 * Formats dates for display: plain pattern formatting in the default time zone, seconds-to-date
 * conversion, and a chat-style relative label. The relative label picks 刚刚, HH:mm, 昨天, 前天, a
 * weekday or a full date by comparing a message time with now. It also reads an audio file's
 * duration in milliseconds through MediaMetadataRetriever. Failures are swallowed: the formatters
 * return an empty string and the duration reader returns 0.
 */
package com.example.chatbird.util;

import android.media.MediaMetadataRetriever;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

public class TimeHelper {

    public static final String TAG = "TimeHelper";

    public static String getTimeString(Date time, String format) {
        try {
            SimpleDateFormat inputTimeFormater = new SimpleDateFormat(
                    format);
            inputTimeFormater
                    .setTimeZone(TimeZone.getDefault());
            // An invalid pattern or a null time ends in the empty catch, so the caller gets an
            // empty string.
            return inputTimeFormater.format(time);
        } catch (Exception e1) {
        }
        return "";
    }

    //获取音频消息时长
    public static long getAudioTimeLong(String audioPath) {
        long audioDurationMillis = 0;
        MediaMetadataRetriever metadataRetriever = new MediaMetadataRetriever();
        try {
            metadataRetriever.setDataSource(audioPath);
            String duration = metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // A missing duration makes parseLong throw, as does any setDataSource failure before
            // it. Both leave the result at 0 and are only logged.
            long parsedDuration = Long.parseLong(duration);
            metadataRetriever.release();
            audioDurationMillis = parsedDuration;

            LogUtils.d(TAG,"getAudioTimeLong",""+audioDurationMillis/1000+"秒");
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.d(TAG,"getAudioTimeLong","获取音频时长失败");
        } finally {
            try {
                // release runs again here after the success path. Its own catch keeps a failing
                // release from escaping, so the method still returns the duration.
                metadataRetriever.release();
            } catch (Exception e2) {
                LogUtils.d(TAG,"getAudioTimeLong",e2.getMessage());
            }
        }

        return audioDurationMillis;
    }

    /**
     * 通过时间戳转换为：规范时间格式
     *
     * @param timestamp 时间戳（秒）
     * @return 时间格式：2024.10.01
     */
    public static String convertTimestampToDate(long timestamp) {
        // The input is in seconds, so it is scaled by 1000 into milliseconds. The date is
        // formatted in the default time zone and locale.
        Date date = new Date(timestamp * 1000);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
        return dateFormat.format(date);
    }



    public static String getTimeStringAutoShort2(Date pTime,
                                                 boolean jumpTimeWhenJustNow) {
        String result = "";
        try {
            //获取当前年月日
            Calendar currentCalendar = new GregorianCalendar();
            currentCalendar.setTime(new Date());
            int currentYear = currentCalendar.get(Calendar.YEAR);
            int currentMonth = currentCalendar.get(Calendar.MONTH) + 1;
            int currentDay = currentCalendar.get(Calendar.DAY_OF_MONTH);

            //获取消息时间年月日
            Calendar messageTimeCalendar = new GregorianCalendar();
            messageTimeCalendar.setTime(pTime);
            int mYear = messageTimeCalendar.get(Calendar.YEAR);
            int mMonth = messageTimeCalendar.get(Calendar.MONTH) + 1;
            int mDay = messageTimeCalendar.get(Calendar.DAY_OF_MONTH);

            String time = "";
            // With the flag set, a space and the HH:mm time are appended to every label except 刚刚
            // and the same-day HH:mm.
            if (jumpTimeWhenJustNow) { //带时间后缀
                time = " " + getTimeString(pTime,
                        "HH:mm");
            }
            // A different calendar year always shows the full y/M/d date before any of the nearer
            // labels are tried.
            if (currentYear != mYear) {
                //显示 年/月/日
                result = getTimeString(pTime, "yyyy/M/d") + time;
            } else {

                //毫秒差值
                long TimeMinus = currentCalendar.getTimeInMillis() - messageTimeCalendar.getTimeInMillis();

                if (currentMonth != mMonth || currentDay != mDay) {
                    GregorianCalendar gcYesterday = new GregorianCalendar();
                    // Yesterday and the day before are found by stepping back from now and
                    // comparing month and day only; the year was already matched above.
                    gcYesterday.add(Calendar.DATE, -1);
                    GregorianCalendar gcDayBeforeYesterday = new GregorianCalendar();
                    gcDayBeforeYesterday.add(Calendar.DATE, -2);
                    if (mMonth == (gcYesterday.get(Calendar.MONTH) + 1) &&
                            mDay == gcYesterday.get(Calendar.DAY_OF_MONTH)) {
                        result = "昨天" + time;

                    } else if (mMonth == (gcDayBeforeYesterday.get(Calendar.MONTH) + 1)
                            && mDay == gcDayBeforeYesterday.get(Calendar.DAY_OF_MONTH)) {
                        result = "前天" + time;

                    } else {
                        int NONE_MILLIS_PER_HOUR = 1000 * 60 * 60;
                        long HoursMinus = TimeMinus / NONE_MILLIS_PER_HOUR;

                        String[] week = new String[]{"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
                        // Same-year dates under 168 hours back show a weekday name, e.g. four days
                        // ago gives its weekday while eight days ago falls through to y/M/d.
                        // DAY_OF_WEEK runs from 1 for Sunday, hence the − 1 index.
                        if (HoursMinus < 7 * 24) {
                            //返回星期
                            result = week[messageTimeCalendar.get(Calendar.DAY_OF_WEEK) - 1] + time;

                        } else {
                            result = getTimeString(pTime, "yyyy/M/d") + time;

                        }

                    }

                } else { //当前天日期相同

                    // On the same day, a message under 60,000 ms old shows 刚刚, and anything older
                    // shows HH:mm.
                    if (TimeMinus < 1000 * 60) {    //1分钟内
                        result = "刚刚";

                    } else {
                        result = getTimeString(pTime,
                                "HH:mm");

                    }
                }

            }
        } catch (Exception e) {
            // Any exception, such as one from a null pTime, is printed, and the result stays
            // empty.
            String msg = "【DEBUG-getTimeStringAutoShort】计算出错：" + e.getMessage() + " 【NO】";
            System.err.println(msg);
        }

        return result;
    }

}
