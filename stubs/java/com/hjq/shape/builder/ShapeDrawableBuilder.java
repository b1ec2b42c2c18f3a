package com.hjq.shape.builder;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Stand-in for ShapeView (com.hjq.shape), which no registry serves: sets the fill colour of a
 * shape view's background. A GradientDrawable background (from the layout) keeps its shape and
 * only changes colour; any other background is replaced by a plain rectangle.
 */
public final class ShapeDrawableBuilder {

    private final View mView;
    private Integer mSolidColor;

    public ShapeDrawableBuilder(View view) {
        mView = view;
    }

    public ShapeDrawableBuilder setSolidColor(int color) {
        mSolidColor = color;
        return this;
    }

    public void intoBackground() {
        Drawable background = mView.getBackground();
        GradientDrawable drawable = background instanceof GradientDrawable
                ? (GradientDrawable) background.mutate() : new GradientDrawable();
        if (mSolidColor != null) {
            drawable.setColor(mSolidColor);
        }
        mView.setBackground(drawable);
    }
}
