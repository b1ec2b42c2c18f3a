package com.example.chatbird.util;

import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Utility class with common methods that can be useful in various parts of the application.
 */
public class Utils {

    /**
     * Private constructor to prevent instantiation.
     */
    private Utils(){}

    /**
     * Returns true if the view layout is Right-To-Left.
     *
     * @param view to check the layout of.
     * @return if the layout of the view is RTL.
     */
    public static boolean isLayoutRtl(@NonNull View view) {
        return ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL;
    }
    /* 返回结果 ：key和value 的键值对 */
    public static Map<String, String> parseUrlParamsToMap(String url) {
        Uri uri=Uri.parse(url);
        if(uri.getQuery()==null){
            return null;
        }
        Map<String,String> params = new HashMap<>();
        Set<String> parameterNames = uri.getQueryParameterNames();

        for (String parameterName : parameterNames) {
            params.put(parameterName,uri.getQueryParameter(parameterName));
        }
        return params;
    }

    /**
     * Rounds half away from zero, so 2.5 gives 3 and -2.5 gives -3.
     */
    public static long roundDouble(double value) {
        return (value > 0) ? (long)(value + 0.5) : (long)(value - 0.5);
    }

    /**
     * Same rule as roundDouble, but yields an int.
     */
    public static int roundFloat(float value) {
        return (value > 0) ? (int)(value + 0.5f) : (int)(value - 0.5f);
    }

    /**
     * Only exactly 11-character strings are masked, keeping the first 3 and last 4: "12345678901"
     * gives "123****8901". Null yields null, and other lengths are returned unchanged.
     */
    public static String replacePhoneNumber(String mobile) {
        if (mobile == null) {
            return null;
        }
        if (mobile.length() != 11) {
            return mobile;
        }
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }

}
