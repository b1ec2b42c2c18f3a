package com.bytedance.ads.convert;

import android.content.Context;

import com.bytedance.applog.AppLog;

/**
 * Stand-in for ByteDance's conversion helper (an ad-attribution SDK that no registry serves):
 * init ties it to the AppLog instance and sends nothing.
 */
public final class BDConvert {
    private static final BDConvert INSTANCE = new BDConvert();
    private AppLog appLog;

    public static BDConvert getInstance() {
        return INSTANCE;
    }

    public void init(Context context, AppLog appLog) {
        this.appLog = appLog;
    }
}
