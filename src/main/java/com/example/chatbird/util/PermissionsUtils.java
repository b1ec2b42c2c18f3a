/*
 * Reads the stored privacy consent flag from MMKV; only the int 1 counts as agreed.
 */
package com.example.chatbird.util;

public class PermissionsUtils {
    /**
     * 用户是否已同意隐私协议
     */
    public static boolean isUserAgreePermission() {
        // A missing key reads 0; MMKVUtils.init must have run first.
        int agree = MMKVUtils.getMMKV().getInt("privacy_permission",0);
        return agree == 1 ;
    }
}
