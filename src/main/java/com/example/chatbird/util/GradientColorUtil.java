package com.example.chatbird.util;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Sets a solid or gradient rounded background on a view, built in code instead of a drawable file.
 */
public class GradientColorUtil {

    /** Solid colour with the same corner radius (px) on all four corners. */
    public static void setGradientDrawable(View view, int color, int radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        view.setBackground(drawable);
    }

    /** Solid colour with a stroke (width px, colour) and the same corner radius (px) on all corners. */
    public static void setGradientDrawable(View view, int color, int strokeWidth, int strokeColor, int radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setStroke(strokeWidth, strokeColor);
        drawable.setCornerRadius(radius);
        view.setBackground(drawable);
    }

    /** Solid colour with its own radius (px) for top-left, top-right, bottom-right, bottom-left. */
    public static void setCornerRadii(View view, int color, float topLeft, float topRight, float bottomRight, float bottomLeft) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft});
        view.setBackground(drawable);
    }

    /** Linear gradient through the given colours in the given direction. */
    public static void setGradientColor(View view, int[] colors, GradientDrawable.Orientation orientation) {
        view.setBackground(new GradientDrawable(orientation, colors));
    }
}
