package com.example.chatbird.util;

import android.os.SystemClock;

/**
 * "Press back twice to exit": true when called a second time within two seconds of the first.
 */
public class DoubleClickHelper {

    private static final long INTERVAL = 2000L;
    private static final long[] TIMES = new long[2];

    public static boolean isOnDoubleClick() {
        TIMES[0] = TIMES[1];
        TIMES[1] = SystemClock.uptimeMillis();
        return TIMES[0] != 0 && TIMES[1] - TIMES[0] < INTERVAL;
    }
}
