/*
 * Sends a check message through PushServiceClient as a notification typed DailyCheckClientConfig.
 * run fills the message with the values ai.a returns for MISC_CONFIG and PLUGIN_CONFIG, or with 0
 * for both when skipConfig is true, then logs the message and sends it.
 */
package app.push.tasks;

import android.content.Context;

import com.xiaomi.push.af;
import com.xiaomi.push.gg;
import com.xiaomi.push.gm;
import com.xiaomi.push.gq;
import com.xiaomi.push.gy;
import com.xiaomi.push.hf;
import com.xiaomi.push.hq;
import com.xiaomi.push.service.ah;
import com.xiaomi.push.service.ai;

import diagnostics.DebugLog;

public class VersionCheckJob extends af.a_2 {
    // When set, both config versions are reported as 0
    public boolean skipConfig;
    public Context context;

    public VersionCheckJob(Context context) {
        // Starts false, so a new job reports the values read from config unless a caller sets the
        // flag.
        this.skipConfig = false;
        this.context = context;
    }

    @Override
    public String a() {
        return "2";
    }

    @Override
    public void run() {
        ah config = ah.a(this.context);
        gy checkMessage = new gy();
        if (this.skipConfig) {
            checkMessage.a(0);
            checkMessage.b(0);
        } else {
            checkMessage.a(ai.a(config, gm.MISC_CONFIG));
            checkMessage.b(ai.a(config, gm.PLUGIN_CONFIG));
        }
        hf notification = new hf("-1", false);
        notification.c(gq.DailyCheckClientConfig.a_6);
        notification.a(hq.a(checkMessage));
        DebugLog.log("OcVersionCheckJob", "-->check version: checkMessage=", checkMessage);
        PushServiceClient.getInstance(this.context).sendMessage(notification, gg.Notification, null);
    }
}
