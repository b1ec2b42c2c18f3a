package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the JPush client SDK (cn.jpush.android), which no registry serves; push is a
 * device service that is not rebuilt here. This device never registers with a push server, so the
 * registration id is always empty.
 */
public final class JPushInterface {

    private static final String TAG = "JPushInterface";

    private JPushInterface() {
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
        Log.i(TAG, "Push is not available in this build: no registration");
    }

    public static String getRegistrationID(Context context) {
        return "";
    }
}
