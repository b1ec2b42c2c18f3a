/*
 * Keeps app version and device details in static fields filled by one init call, plus three
 * volatile advertising fields that other threads may set.
 */
package com.example.chatbird.constants;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.example.chatbird.util.AppUtils;
import com.example.chatbird.util.DeviceUtils;

/**
 * 存储包信息和设备信息
 */
public class PackageAndDeviceInfo {
    public static int versionCode;
    public static String versionName;

    //设备厂商
    public static String manufacturer;
    public static String systemVersion;
    public static String systemType;

    //这几个变量可能在不同的线程里面更改，就设置为volatile的变量
    //广告的两个变量（他们是成组出现的）
    public static volatile String activityGroupId = null;
    public static volatile String activityId =  null;
    //广告渠道的名字
    public static volatile String activityName = null;

    /**
     * Must run before the version and device fields are read, since until then they hold 0 or
     * null. SDK_INT becomes text, so 33 turns into "33".
     */
    public static void initDeviceInfo(Context context) {
        versionCode = AppUtils.getVersionCode(context);
        versionName = AppUtils.getVersionName(context);
        manufacturer = DeviceUtils.getManufacturer();
        systemVersion = Build.VERSION.SDK_INT + "";
        systemType = "android";
    }

    /**
     * 检查广告信息是否为空
     * @return 是否为空
     */
    public static boolean isAdvEmpty() {
        // Returns true when either id is null or empty, so a group id without an activity id still
        // counts as empty.
        return TextUtils.isEmpty(activityGroupId) || TextUtils.isEmpty(activityId);
    }

}
