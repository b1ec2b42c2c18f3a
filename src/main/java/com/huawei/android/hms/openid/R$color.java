/*
 * Static, non-final int resource IDs for three gray colors, in a class that cannot be
 * instantiated.
 */
package com.huawei.android.hms.openid;

public final class R$color {

    public static int emui_color_gray_1 = 2131099804;

    public static int emui_color_gray_10 = 2131099805;

    public static int emui_color_gray_7 = 2131099806;

    private R$color() {
    }
}
