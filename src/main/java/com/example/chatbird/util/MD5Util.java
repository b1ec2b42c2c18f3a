/*
 * Hashes a string with MD5 after prefixing a fixed salt and returns the digest as lowercase hex.
 */
package com.example.chatbird.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Util {
    private static final String TAG = "MD5Util";

    private static final String STATIC_SALT = "com.example.chatbird";

    /**
     * 带有静态盐的MD5加密
     *
     * @param pwd 待加密的字符串
     * @return 加密后的16进制字符串
     */
    public static String md5WithStaticSalt(String pwd) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // The digest covers salt followed by pwd in UTF-8; a null pwd is turned into "null" by
            // the string concatenation.
            md.update((STATIC_SALT + pwd).getBytes(StandardCharsets.UTF_8));

            byte[] bytes = md.digest();
            StringBuilder ret = new StringBuilder();
            for (byte b : bytes) {
                // b & 0xFF turns the signed byte into 0..255, so -1 becomes "ff". Values below 16
                // give one digit and are padded, so 10 becomes "0a", which keeps the result at 32
                // chars.
                String hex = Integer.toHexString(b & 0xFF);
                if (hex.length() < 2) {
                    hex = "0" + hex;
                }
                ret.append(hex);
            }
            return ret.toString();
        } catch (NoSuchAlgorithmException e) {
            LogUtils.d(TAG, e.getMessage());
            // Returns "" on failure; the log line appears only when LogUtils is enabled.
            return "";
        }
    }
}
