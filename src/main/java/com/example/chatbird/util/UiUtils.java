/*
 * Converts between dp and pixels, and reads dimension resources. The density and resources come
 * from the application instance, not from any Context argument.
 */
package com.example.chatbird.util;

import android.content.Context;

import androidx.annotation.DimenRes;

import com.example.chatbird.app.AppApplication;

public class UiUtils {
    /**
     * The result is rounded to the nearest pixel: at density 2.75, 10 dp gives 27.5 and rounds to
     * 28.
     */
    public static int dpToPx(Context context,int dp) {
        return Math.round(dp * AppApplication.requireInstance().getResources().getDisplayMetrics().density);
    }

    public static int dpToPx(Context context, float dp) {
        return  Math.round(dp * AppApplication.requireInstance().getResources().getDisplayMetrics().density);
    }

    public static float getDimension(@DimenRes int id) {
        return AppApplication.requireInstance().getResources().getDimension(id);
    }

    /**
     * This is the inverse of dpToPx, rounded: at density 2.75, 28 px gives about 10.18 and returns
     * 10.
     */
    public static int pxToDp(float px) {
        final float scale = AppApplication.requireInstance().getResources().getDisplayMetrics().density;
        return Math.round( (px / scale));
    }

    public static int dpToPx(float dp) {
        final float scale = AppApplication.requireInstance().getResources().getDisplayMetrics().density;
        return Math.round(dp * scale);
    }

}
