/*
 * Chooses the gateway URL: fixed dev and test URLs take priority, and otherwise the configured
 * AppConfig.gatewayUrl is returned.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;

import env.EnvConfig;
import config.AppConfig;

/**
 * to acquire the gateway url
 */
public abstract class GatewayUrls {

    /**
     * to acquire the gateway url
     */
    public static String getGatewayUrl(Context context) {

        // Dev is checked before test, so if both report true the dev URL wins.
        if (EnvConfig.isDevEnv()) {
            return "https://mobilegw.alipaydev.com/mgw.htm";
        }

        if (EnvConfig.isTestEnv()) {
            return "https://mobilegw.dl.alipaydev.com/mgw.htm";
        }

        if (context == null) {
            return AppConfig.gatewayUrl;
        }

        String x = AppConfig.gatewayUrl;
        return TextUtils.isEmpty(x) ? AppConfig.gatewayUrl : x;
    }
}
