/*
 * Wraps a click listener so that, after one accepted click, further clicks are ignored until the
 * interval has passed. The static helper walks a view tree, reads each leaf view's current click
 * listener from View's internal fields by reflection, and swaps in a wrapped copy.
 */
package com.example.chatbird.util;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;

public class DebounceClickListener implements View.OnClickListener {

    private final View.OnClickListener originalListener;
    private final long debounceInterval;
    /**
     * Read and written only on the main thread, because the reset is posted to the main looper.
     */
    private boolean isAllowedClick = true;
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Measured in milliseconds, as passed to postDelayed.
     */
    private static final long DEFAULT_DEBOUNCE_INTERVAL = 1000;

    public DebounceClickListener(View.OnClickListener originalListener, long debounceInterval) {
        this.originalListener = originalListener;
        this.debounceInterval = debounceInterval;
    }

    public DebounceClickListener(View.OnClickListener originalListener) {
        this(originalListener, DEFAULT_DEBOUNCE_INTERVAL);
    }

    public static void wrapClickListeners(View view) {
        // The walk runs from the view's message queue, and each recursive call posts again, so
        // children are wrapped in later queue turns.
        view.post(() -> {
            try {
                if (view instanceof ViewGroup) {
                    ViewGroup group = (ViewGroup) view;
                    for (int i = 0; i < group.getChildCount(); i++) {
                        wrapClickListeners(group.getChildAt(i));
                    }
                } else {
                    // Only non-ViewGroup views are inspected, so a click listener set on a
                    // ViewGroup itself stays unwrapped.
                    Field listenerField = View.class.getDeclaredField("mListenerInfo");
                    listenerField.setAccessible(true);
                    Object listenerInfo = listenerField.get(view);
                    if (listenerInfo != null) {
                        Field clickListenerField = Class.forName("android.view.View$ListenerInfo")
                                .getDeclaredField("mOnClickListener");
                        clickListenerField.setAccessible(true);
                        View.OnClickListener originalListener = (View.OnClickListener) clickListenerField.get(listenerInfo);
                        // The instanceof check keeps repeated calls from wrapping a listener
                        // twice.
                        if (originalListener != null && !(originalListener instanceof DebounceClickListener)) {
                            clickListenerField.set(listenerInfo, new DebounceClickListener(originalListener));
                        }
                    }
                }
            } catch (Exception e) {
                // Any reflection failure is printed and that view is left as it was.
                e.printStackTrace();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // With 1000ms, a click at 0 runs, a click at 500 is dropped, and a click at 1100 runs; the
        // timer starts after the original listener returns.
        if (isAllowedClick) {
            isAllowedClick = false;
            if (originalListener != null) {
                originalListener.onClick(v);
            }
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    isAllowedClick = true;
                }
            }, debounceInterval);
        }
    }
}
