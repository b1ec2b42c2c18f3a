package com.example.chatbird.app;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;

/**
 * A fragment with the title bar found in its layout and, when isStatusBarEnabled, an immersive
 * status bar above it (as AppActivity does for activities).
 */
public abstract class TitleBarFragment<A extends AppActivity, VIEW extends ViewDataBinding> extends AppFragment<A, VIEW> {
    private TitleBar titleBar;
    private ImmersionBar immersionBar;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isStatusBarEnabled()) {
            getStatusBarConfig().init();
            if (getTitleBar() != null) {
                ImmersionBar.setTitleBar(this, getTitleBar());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isStatusBarEnabled() && isRefreshStatusBarOnResume()) {
            getStatusBarConfig().init();
        }
    }

    public boolean isTitleBarEnabled() {
        return true;
    }

    public boolean isStatusBarEnabled() {
        return false;
    }

    /** Whether the status bar is set up again each time the fragment is shown. */
    public boolean isRefreshStatusBarOnResume() {
        return true;
    }

    public boolean isStatusBarDarkFont() {
        return getAttachActivity() != null && getAttachActivity().isStatusBarDarkFont();
    }

    @NonNull
    public ImmersionBar getStatusBarConfig() {
        if (immersionBar == null) {
            immersionBar = ImmersionBar.with(this).statusBarDarkFont(isStatusBarDarkFont());
        }
        return immersionBar;
    }

    @Nullable
    public TitleBar getTitleBar() {
        if (titleBar == null && isTitleBarEnabled() && getView() instanceof ViewGroup) {
            titleBar = findTitleBar((ViewGroup) getView());
        }
        return titleBar;
    }

    private static TitleBar findTitleBar(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TitleBar) return (TitleBar) child;
            if (child instanceof ViewGroup) {
                TitleBar found = findTitleBar((ViewGroup) child);
                if (found != null) return found;
            }
        }
        return null;
    }
}
