/*
 * Static helpers that return device identifiers and basic device facts. Each identifier getter
 * first reads its MMKV key and returns a non-empty cached value. Otherwise it computes the value
 * only when PermissionsUtils reports user agreement, then writes the result back. An empty result
 * is written too, but because an empty cached value is never returned early, the next call tries
 * again. The OAID is never computed here; it is only what saveDeviceOAID stored.
 */
package com.example.chatbird.util;

import app.core.AccountManager;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.example.chatbird.ui.dialog.TouristDialogManager;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class DeviceUtils {

    public static final String TAG = "DeviceUtils";

    private static final String KEY_DEVICE_OAID = "DEVICE_OAID";
    private static final String KEY_DEVICE_UA = "DEVICE_UA";
    private static final String KEY_DEVICE_ID = "DEVICE_ID";
    private static final String KEY_DEVICE_IMEI = "DEVICE_IMEI";
    private static final String KEY_ANDROID_ID = "ANDROID_ID";

    public static String getAndroidId(Context context) {
        String androidId = MMKVUtils.getMMKV().getString(KEY_ANDROID_ID, "");
        if (!TextUtils.isEmpty(androidId)) {
            return androidId;
        }
        if(PermissionsUtils.isUserAgreePermission()){
            try {
                // On an exception androidId keeps the empty MMKV default, and that empty value is
                // stored and returned.
                androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            }catch (Exception e){
                LogUtils.d(TAG, "getAndroidId:", e.getMessage());
            }
        }
        MMKVUtils.getMMKV().putString(KEY_ANDROID_ID, androidId);
        LogUtils.d(TAG, "getAndroidId:", androidId);
        return androidId;
    }

    public static String getDeviceIMEI(Context context) {
        String imei = MMKVUtils.getMMKV().getString(KEY_DEVICE_IMEI, "");
        if (!TextUtils.isEmpty(imei)) {
            return imei;
        }
        if(PermissionsUtils.isUserAgreePermission()){
            // Without agreement imei stays "" and the next call retries.
            imei = getUniqueID(context);
        }

        MMKVUtils.getMMKV().putString(KEY_DEVICE_IMEI, imei);
        return imei;
    }

    public static String getDeviceId(Context context) {
        String deviceId = MMKVUtils.getMMKV().getString(KEY_DEVICE_ID, "");
        if (!TextUtils.isEmpty(deviceId)) {
            return deviceId;
        }
        if(PermissionsUtils.isUserAgreePermission()) {
            try {
                String ANDROID_ID = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                String serial = android.os.Build.SERIAL;
                WifiInfo wifiInfo = ((WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo();
                String wifiMAC = wifiInfo == null ? "" : wifiInfo.getMacAddress();
                // The four strings are concatenated and hashed by UUID.nameUUIDFromBytes, so the
                // same inputs always give the same UUID. Removing the hyphens turns its 36
                // characters into a 32-character hex string.
                UUID uuid = UUID.nameUUIDFromBytes((ANDROID_ID + serial + wifiMAC + android.os.Build.ID)
                        .getBytes(StandardCharsets.UTF_8));
                deviceId = uuid.toString().replace("-", "");
            } catch (java.lang.Exception e) {
                LogUtils.d(TAG, "getDeviceId:", e.getMessage());
                // This failure path returns without writing to MMKV, unlike the consent-denied
                // path.
                return "";
            }
        }

        MMKVUtils.getMMKV().putString(KEY_DEVICE_ID, deviceId);
        return deviceId;
    }

    public static String getDeviceOAId(Context context) {
        String deviceOAId = MMKVUtils.getMMKV().getString(KEY_DEVICE_OAID, "");
        if (TextUtils.isEmpty(deviceOAId)) {
            // Both branches return the cached value, so the result is "" until saveDeviceOAID has
            // stored something.
            return deviceOAId;
        }
        return deviceOAId;
    }

    public static void saveDeviceOAID(String oaid){
        MMKVUtils.getMMKV().putString(KEY_DEVICE_OAID, oaid);
    }

    public static String getDeviceUa(Context context) {
        String ua = MMKVUtils.getMMKV().getString(KEY_DEVICE_UA, "");
        if (!TextUtils.isEmpty(ua)) {
            return ua;
        }
        if(PermissionsUtils.isUserAgreePermission()) {
            // The user agent is cached after the first non-empty read, so later system changes are
            // not picked up.
            ua = UserAgentUtil.getSystemUserAgent();
        }

        MMKVUtils.getMMKV().putString(KEY_DEVICE_UA, ua);
        return ua;
    }

    /**
     * IMEI/MEID，Android 10 及以上不可获取
     */
    public static String getUniqueID(Context ctx) {
        // The API-level check comes first, so on Android 10 and later neither the context nor the
        // permission is examined.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            LogUtils.d("DeviceUtils", "IMEI/MEID not allowed on Android 10+");
            return "";
        }
        // 1. 前置空检查
        if (ctx == null) return "";

        // 2. 运行时权限动态检查
        //   （即使manifest声明了，也可能被用户动态拒绝）
        if (ctx.checkSelfPermission(Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            LogUtils.d("DeviceUtils", "android.permission.READ_PHONE_STATE not granted");
            return "";
        }
        return getIMEI(ctx);
    }

    /**
     * MIUI设备
     */
    public static boolean isXiaomiDevice() {
        return "xiaomi".equalsIgnoreCase(android.os.Build.MANUFACTURER);
    }
    /**
     * 华为设备且为游客时弹出游客提示
     */
    public static boolean isHuaweiAndNeedLogin(Context ctx) {
        if(isHuawei()) {
            if(AccountManager.isTourist()){
                // Shows the tourist dialog as a side effect; true tells the caller to stop its
                // action, and false means nothing was shown.
                TouristDialogManager.showTourist(ctx).show();
                return true;
            }
        }

        return false;
    }

    public static boolean isHuawei() {
        return "huawei".equalsIgnoreCase(android.os.Build.MANUFACTURER);
    }

    /**
     * 荣耀设备
     */
    public static boolean isHonorDevice() {
        return "honor".equalsIgnoreCase(android.os.Build.MANUFACTURER);
    }

    @SuppressLint({"HardwareIds", "MissingPermission"})
    private static String getIMEI(Context ctx) {
        if (ctx == null) return "";
        String deviceId = "";
        try {
            TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
            // Both lookups need API 26, so on lower versions deviceId stays "". Any Throwable,
            // such as a missing permission, returns "", and a null result is also mapped to "".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                deviceId = tm.getImei();
            }
            if (TextUtils.isEmpty(deviceId) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                deviceId = tm.getMeid();
            }
        } catch (Throwable e) {
            LogUtils.d("DeviceUtils", e.getMessage());
            return "";
        }
        return deviceId == null ? "" : deviceId;
    }

    /**
     * 厂商如: Xiaomi
     */
    public static String getManufacturer() {
        return android.os.Build.MANUFACTURER;
    }

    /**
     * 品牌和型号的拼装: Xiaomi M2011k2c
     */
    public static String getModel() {
        StringBuilder sb = new StringBuilder();
        // A null brand adds no leading space; for brand "A" and model "B" the result is "A B", and
        // a null model leaves a trailing space.
        if (android.os.Build.BRAND != null) {
            sb.append(android.os.Build.BRAND).append(" ");
        }
        if (android.os.Build.MODEL != null) {
            sb.append(android.os.Build.MODEL);
        }
        return sb.toString();
    }

}
