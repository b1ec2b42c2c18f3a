package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;

/**
 * Stand-in for NewbieGuide (com.app.hubert.guide), which no registry serves: shows a guide's pages one at a time in
 * a full-screen layer over the activity (the page's layout on its background colour; highlighted
 * views are not cut out). A tap on the layer outside the page's own buttons goes to the next
 * page, and past the last one removes the layer. A labelled guide is shown once per install.
 */
public final class Controller {

    private static final String PREFERENCES = "NewbieGuide";

    private final Builder mBuilder;
    private FrameLayout mLayer;
    private int mCurrent;

    Controller(Builder builder) {
        mBuilder = builder;
    }

    public void show() {
        Activity activity = mBuilder.fragment.getActivity();
        if (activity == null || mLayer != null || mBuilder.pages.isEmpty()) {
            return;
        }
        SharedPreferences preferences = activity.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        if (mBuilder.label != null) {
            if (preferences.getBoolean(mBuilder.label, false)) {
                return;
            }
            preferences.edit().putBoolean(mBuilder.label, true).apply();
        }
        mLayer = new FrameLayout(activity);
        mLayer.setOnClickListener(v -> {
            if (mCurrent + 1 < mBuilder.pages.size()) {
                showPage(mCurrent + 1);
            } else {
                remove();
            }
        });
        ((ViewGroup) activity.getWindow().getDecorView()).addView(mLayer,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showPage(0);
    }

    private void showPage(int position) {
        mCurrent = position;
        GuidePage page = mBuilder.pages.get(position);
        mLayer.removeAllViews();
        mLayer.setBackgroundColor(page.getBackgroundColor());
        if (page.getLayoutRes() != 0) {
            View view = LayoutInflater.from(mLayer.getContext()).inflate(page.getLayoutRes(), mLayer, false);
            mLayer.addView(view);
            if (page.getOnLayoutInflatedListener() != null) {
                page.getOnLayoutInflatedListener().onLayoutInflated(view, this);
            }
        }
    }

    public void remove() {
        if (mLayer != null && mLayer.getParent() != null) {
            ((ViewGroup) mLayer.getParent()).removeView(mLayer);
        }
        mLayer = null;
    }
}
