/*
 * Reports whether the package named in checkWeChatApp is installed by asking PackageManager for
 * its info.
 */
package com.example.chatbird.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class PackageUtils {
    public static final String TAG = "PackageUtils";

    public static boolean checkWeChatApp(Context context) {
        try {
            // 检查微信是否已安装，未安装时抛出NameNotFoundException
            context.getPackageManager().getPackageInfo("com.tencent.mm", PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.d(TAG, "WeChat is not installed " + e);
            // A missing package throws NameNotFoundException, which is logged only when LogUtils
            // is enabled and mapped to false.
            return false;
        }
        return true;
    }
}
