/*
 * Gives debounced wrappers for three listener types: swipe-menu item clicks, adapter child clicks
 * and arc-layout clicks, each with a one-second default overload. Every wrapper drops calls until
 * its interval has passed since the last accepted call. Each returned object has its own flag and
 * main-looper handler, so separate wrappers never block each other.
 */
package com.example.chatbird.util;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.chatbird.base.BaseAdapter;
import com.example.chatbird.ui.view.ArcRelativeLayout;

import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;

public class DebounceUtil {

    /**
     * 默认防抖间隔时间
     */
    private static final long DEFAULT_DEBOUNCE_INTERVAL = 1000;

    /**
     * 创建一个防抖的 OnItemMenuClickListener
     *
     * @param listener 原始的 OnItemMenuClickListener
     * @return 防抖后的 OnItemMenuClickListener
     */
    public static OnItemMenuClickListener debounce(@NonNull OnItemMenuClickListener listener) {
        return debounce(listener, DEFAULT_DEBOUNCE_INTERVAL);
    }

    /**
     * 创建一个防抖的 OnItemMenuClickListener
     *
     * @param listener         原始的 OnItemMenuClickListener
     * @param debounceInterval 防抖间隔时间
     * @return 防抖后的 OnItemMenuClickListener
     */
    public static OnItemMenuClickListener debounce(@NonNull final OnItemMenuClickListener listener, long debounceInterval) {
        return new OnItemMenuClickListener() {

            @Override
            public void onItemClick(SwipeMenuBridge holder, int position) {
                // With the default interval, a tap at 0ms runs, a tap at 400ms is dropped, and a
                // tap at 1200ms runs again; the reset is posted after the delegate returns.
                if (isAllowedClick) {
                    isAllowedClick = false;
                    listener.onItemClick(holder, position);
                    handler.postDelayed(() -> isAllowedClick = true, debounceInterval);
                }
            }

            // These fields belong to each returned object, so wrapping the same listener twice
            // gives two independent gates.
            private boolean isAllowedClick = true;
            private final Handler handler = new Handler(Looper.getMainLooper());
        };
    }

    /**
     * 创建一个防抖的 OnChildClickListener
     *
     * @param listener 原始的 OnChildClickListener
     * @return 防抖后的 OnChildClickListener
     */
    public static BaseAdapter.OnChildClickListener debounce(@NonNull BaseAdapter.OnChildClickListener listener) {
        return debounce(listener, DEFAULT_DEBOUNCE_INTERVAL);
    }

    /**
     * 创建一个防抖的 OnChildClickListener
     *
     * @param listener         原始的 OnChildClickListener
     * @param debounceInterval 防抖间隔时间
     * @return 防抖后的 OnChildClickListener
     */
    public static BaseAdapter.OnChildClickListener debounce(@NonNull final BaseAdapter.OnChildClickListener listener, long debounceInterval) {
        return new BaseAdapter.OnChildClickListener() {

            public void onChildClick(RecyclerView recyclerView, View childView, int position) {
                if (isAllowedClick) {
                    isAllowedClick = false;
                    listener.onChildClick(recyclerView, childView, position);
                    // Same gate as the menu wrapper: only the first call in each interval reaches
                    // the delegate.
                    handler.postDelayed(() -> isAllowedClick = true, debounceInterval);
                }
            }

            private boolean isAllowedClick = true;
            // Each wrapper creates its own main-looper handler, so the flag is always reset on the
            // main thread.
            private final Handler handler = new Handler(Looper.getMainLooper());
        };
    }

    /**
     * 防抖动处理 OnArcListener
     *
     * @param listener the listener {@link ArcRelativeLayout.OnArcListener}
     * @return the debounced listener {@link ArcRelativeLayout.OnArcListener}
     */
    public static ArcRelativeLayout.OnArcListener debounce(ArcRelativeLayout.OnArcListener listener) {
        return debounce(listener, DEFAULT_DEBOUNCE_INTERVAL);
    }

    /**
     * 防抖动处理 OnArcListener
     *
     * @param listener         the listener {@link ArcRelativeLayout.OnArcListener}
     * @param debounceInterval the debounce interval
     * @return the debounced listener {@link ArcRelativeLayout.OnArcListener}
     */
    public static ArcRelativeLayout.OnArcListener debounce(final ArcRelativeLayout.OnArcListener listener, long debounceInterval) {
        return new ArcRelativeLayout.OnArcListener() {
            @Override
            public void onClick() {
                if (isAllowedClick) {
                    isAllowedClick = false;
                    listener.onClick();
                    // The arc wrapper follows the same pattern, and the default interval is the
                    // same 1000ms constant.
                    handler.postDelayed(() -> isAllowedClick = true, debounceInterval);
                }
            }

            private boolean isAllowedClick = true;
            private final Handler handler = new Handler(Looper.getMainLooper());
        };
    }
}
