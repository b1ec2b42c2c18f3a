/*
 * Converts bitmaps to JPEG bytes and parses integers with a fallback default.
 */
package com.example.chatbird.util;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class WxBitMapUtil{

    private static final String TAG = "SDK_Sample.Util";

    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // JPEG at quality 100 drops any alpha channel.
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, output);
        // Recycling happens only after compression, and the caller must not use bmp afterwards.
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }



    /**
     * Returns def for null, empty or non-numeric input: "12a" and " 5" both return def.
     */
    public static int parseInt(String str, int def) {
        try {
            if (str != null && str.length() > 0) {
                return Integer.parseInt(str);
            }
        } catch (Exception e) {
        }

        return def;
    }

}
