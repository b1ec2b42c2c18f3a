package com.app.hubert.guide.model;

import android.view.View;

import com.app.hubert.guide.listener.OnLayoutInflatedListener;

/**
 * Stand-in for NewbieGuide (com.app.hubert.guide), which no registry serves: one page of a guide, its layout and
 * background colour. Highlights are accepted but not drawn by this stand-in.
 */
public class GuidePage {

    private int mLayoutRes;
    private int mBackgroundColor = 0xB2000000;
    private OnLayoutInflatedListener mListener;

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    public GuidePage setLayoutRes(int layoutRes) {
        mLayoutRes = layoutRes;
        return this;
    }

    public GuidePage setBackgroundColor(int color) {
        mBackgroundColor = color;
        return this;
    }

    public GuidePage setOnLayoutInflatedListener(OnLayoutInflatedListener listener) {
        mListener = listener;
        return this;
    }

    public GuidePage addHighLight(View view, HighLight.Shape shape) {
        return this;
    }

    public GuidePage addHighLight(View view, HighLight.Shape shape, int round, int padding, RelativeGuide relativeGuide) {
        return this;
    }

    public int getLayoutRes() {
        return mLayoutRes;
    }

    public int getBackgroundColor() {
        return mBackgroundColor;
    }

    public OnLayoutInflatedListener getOnLayoutInflatedListener() {
        return mListener;
    }
}
