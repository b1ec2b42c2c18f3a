package com.bytedance.applog;

import android.content.Context;

/**
 * Stand-in for ByteDance AppLog (an ad-attribution SDK that no registry serves): init keeps the
 * config and reports nothing; no event leaves the device.
 */
public final class AppLog {
    private static final AppLog INSTANCE = new AppLog();
    private static boolean encryptAndCompress;
    private static InitConfig config;

    private AppLog() {
    }

    public static AppLog getInstance() {
        return INSTANCE;
    }

    public static void setEncryptAndCompress(boolean enable) {
        encryptAndCompress = enable;
    }

    public static void init(Context context, InitConfig initConfig) {
        config = initConfig;
    }
}
