package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for Huawei HMS Push (com.huawei.hms.push), which no registry serves; push is a device
 * service that is not rebuilt here. The service the app subclasses and declares; no messages or
 * tokens arrive, and it binds to nothing.
 */
public class HmsMessageService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
