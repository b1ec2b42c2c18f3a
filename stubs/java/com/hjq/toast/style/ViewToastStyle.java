package com.hjq.toast.style;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.hjq.toast.config.IToastStyle;

/**
 * Stand-in for Toaster (com.hjq.toast), which no registry serves: a toast drawn from a layout
 * resource; position from the given style, or centred when it is null.
 */
public class ViewToastStyle implements IToastStyle<View> {

    private final int mLayoutId;
    private final IToastStyle<?> mStyle;

    public ViewToastStyle(int layoutId, IToastStyle<?> style) {
        mLayoutId = layoutId;
        mStyle = style;
    }

    @Override
    public View createView(Context context) {
        return LayoutInflater.from(context).inflate(mLayoutId, null);
    }

    @Override
    public int getGravity() {
        return mStyle != null ? mStyle.getGravity() : Gravity.CENTER;
    }

    @Override
    public int getXOffset() {
        return mStyle != null ? mStyle.getXOffset() : 0;
    }

    @Override
    public int getYOffset() {
        return mStyle != null ? mStyle.getYOffset() : 0;
    }
}
