package com.hjq.http;

import android.util.Log;

/**
 * Stand-in for EasyHttp (com.hjq.http), which no registry serves: request logging to logcat
 * under the tag "EasyHttp", only while EasyConfig's log switch is on.
 */
public final class EasyLog {

    private static final String TAG = "EasyHttp";

    private EasyLog() {
    }

    static boolean isEnabled() {
        try {
            return EasyConfig.getInstance().isLogEnabled();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    public static void print(String message) {
        if (isEnabled()) {
            Log.i(TAG, message);
        }
    }

    public static void print(Throwable throwable) {
        if (isEnabled()) {
            Log.e(TAG, throwable.toString(), throwable);
        }
    }

    public static void print(StackTraceElement[] stackTrace) {
        if (!isEnabled()) {
            return;
        }
        StringBuilder builder = new StringBuilder("Request made from:");
        for (StackTraceElement element : stackTrace) {
            builder.append("\n    at ").append(element);
        }
        Log.d(TAG, builder.toString());
    }
}
