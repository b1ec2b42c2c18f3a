/*
 * Gates Android logcat output on one flag set by initConfig; the flag starts false, so nothing is
 * logged until initConfig(true). Each level method joins its varargs into one string. d and i
 * split long text into fixed-size chunks, while e and w log it in a single call. The Local
 * variants also pass the whole joined text, unchunked, to LocalLogManager.
 */
package com.example.chatbird.util;

import android.util.Log;

import log.LocalLogManager;

public class LogUtils {
    private static final String TAG = LogUtils.class.getSimpleName();

    private static final int CHUNK_SIZE_V = 2000;
    private static final int CHUNK_SIZE_I = 1500;
    /**
     * volatile, so a change made by initConfig on one thread is seen by loggers on other threads.
     */
    private static volatile boolean isEnableLog;

    public static void d(String tag, String... contents) {
        if (isEnableLog) {
            longLogD(tag, joinContents(contents));
        }
    }

    public static void dLocal(String tag, String... contents) {
        if (isEnableLog) {
            String content = joinContents(contents);
            longLogD(tag, content);
            // The file copy gets the whole text in one write, even when logcat gets it in chunks.
            LocalLogManager.INSTANCE.writeLog(tag, content);
        }
    }

    public static void e(String tag, String... contents) {
        if (isEnableLog) {
            Log.e(tag, joinContents(contents));
        }
    }

    public static void eLocal(String tag, String... contents) {
        if (isEnableLog) {
            String content = joinContents(contents);
            Log.e(tag, content);
            LocalLogManager.INSTANCE.writeLog(tag, content);
        }
    }

    public static void i(String tag, String... contents) {
        if (isEnableLog) {
            longLogI(tag, joinContents(contents));
        }
    }

    public static void iLocal(String tag, String... contents) {
        if (isEnableLog) {
            String content = joinContents(contents);
            longLogI(tag, content);
            LocalLogManager.INSTANCE.writeLog(tag, content);
        }
    }

    public static void initConfig(boolean enableLog) {
        isEnableLog = enableLog;
        // Calls Log.d directly, so this line is printed even when logging is being switched off.
        Log.d(TAG, "initLogConfig:enableLog:" + isEnableLog);
    }

    public static boolean isEnableLog() {
        return isEnableLog;
    }

    /**
     * Each part is followed by one space, so "a", "b" becomes "a b " with a trailing space; a null
     * part appends "null", and a null array gives "".
     */
    private static String joinContents(String... contents) {
        StringBuilder sb = new StringBuilder();
        if (contents != null) {
            for (String content : contents) {
                sb.append(content).append(" ");
            }
        }
        return sb.toString();
    }

    //可打印长数据
    private static void longLogD(String tag, String contents) {
        // Each pass logs contents from i to i + min(remaining, 2000), so a 4500-char message goes
        // out as 2000, 2000 and 500 chars; an empty string logs nothing.
        int len = CHUNK_SIZE_V;
        for (int i = 0; i < contents.length(); i += len) {
            Log.d(tag, contents.substring(i, i + Math.min(contents.length() - i, CHUNK_SIZE_V)));
        }
    }

    private static void longLogI(String tag, String contents) {
        // Same chunking as longLogD, but at 1500 chars per call.
        int len = CHUNK_SIZE_I;
        for (int i = 0; i < contents.length(); i += len) {
            Log.i(tag, contents.substring(i, i + Math.min(contents.length() - i, CHUNK_SIZE_I)));
        }
    }

    public static void w(String tag, String... contents) {
        if (isEnableLog) {
            Log.w(tag, joinContents(contents));
        }
    }

    public static void wLocal(String tag, String... contents) {
        if (isEnableLog) {
            String content = joinContents(contents);
            Log.w(tag, content);
            LocalLogManager.INSTANCE.writeLog(tag, content);
        }
    }
}
