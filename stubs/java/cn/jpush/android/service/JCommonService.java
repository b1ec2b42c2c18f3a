package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for the JPush client SDK (cn.jpush.android), which no registry serves; push is a
 * device service that is not rebuilt here. The SDK's service, which the app subclasses
 * and declares; here it binds to nothing.
 */
public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
