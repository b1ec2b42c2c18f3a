/*
 * Waits for the root view's next global layout, then synchronously wraps the click listener of
 * each leaf view below it in a DebounceClickListener with the given interval, using reflection on
 * View's internal listener fields.
 */
package com.example.chatbird.util;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.lang.reflect.Field;

public class DebounceClickUtil {
    /**
     * Recurses through ViewGroups and wraps only leaf views.
     */
    private static void addDebounceToViews(View view, long debounceInterval) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                addDebounceToViews(group.getChildAt(i), debounceInterval);
            }
        } else {
            try {
                Field listenerField = View.class.getDeclaredField("mListenerInfo");
                listenerField.setAccessible(true);
                Object listenerInfo = listenerField.get(view);
                if (listenerInfo != null) {
                    Field clickListenerField = Class.forName("android.view.View$ListenerInfo")
                            .getDeclaredField("mOnClickListener");
                    clickListenerField.setAccessible(true);
                    View.OnClickListener originalListener = (View.OnClickListener) clickListenerField.get(listenerInfo);
                    // A listener that is already wrapped keeps its first interval, even when a
                    // different interval is passed here.
                    if (originalListener != null && !(originalListener instanceof DebounceClickListener)) {
                        clickListenerField.set(listenerInfo, new DebounceClickListener(originalListener, debounceInterval));
                    }
                }
            } catch (Exception e) {
                // A reflection failure skips only this view.
                e.printStackTrace();
            }
        }
    }

    public static void applyDebounce(View rootView, long debounceInterval) {
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed before wrapping, so the walk runs once; views added after that layout
                // are not wrapped.
                rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                addDebounceToViews(rootView, debounceInterval);
            }
        });
    }


}
