package com.hjq.bar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for TitleBar (com.hjq.bar), which no registry serves: the look every new TitleBar
 * starts with (set once with TitleBar.setDefaultStyle); each method has a plain default.
 */
public interface ITitleBarStyle {

    default Drawable getTitleBarBackground(Context context) {
        return new ColorDrawable(Color.WHITE);
    }

    /** Height of the bar in pixels. */
    default int getTitleBarHeight(Context context) {
        return (int) (48 * context.getResources().getDisplayMetrics().density);
    }

    default Drawable getLeftIcon(Context context) {
        return null;
    }

    /** Text colour of the title; the left and right views use it too. */
    default int getTitleColor(Context context) {
        return Color.BLACK;
    }

    /** Text size of the title in sp; the left and right views use it too. */
    default float getTitleSize(Context context) {
        return 17;
    }

    default boolean isLineVisible(Context context) {
        return true;
    }

    default Drawable getLineDrawable(Context context) {
        return new ColorDrawable(0xFFECECEC);
    }
}
