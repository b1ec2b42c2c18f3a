/*
 * App-bar scrolling behavior that halts the app bar's own fling when a nested pre-scroll arrives,
 * and ends non-touch nested scrolling once the app bar's offset is back at 0. Only the XML
 * constructor installs the OverScroller through reflection; with the no-argument constructor it
 * stays null and only the offset check runs.
 */
package com.example.chatbird.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

public class CustomBehavior extends AppBarLayout.Behavior {
    private OverScroller scroller;
    public CustomBehavior() {
        super();
    }

    // 通过反射替换父类中的 mScroller，以便嵌套滚动时能中止惯性滑动
    private void initScroller(final Context context) {
        if (scroller == null) {
            scroller = new OverScroller(context);
            try {
                // The field is looked up two classes above this one; any reflection failure is
                // ignored, leaving the local scroller created but not installed.
                Class viewOffsetsHelperClazz = getClass().getSuperclass().getSuperclass();
                Field scrollerFiled = viewOffsetsHelperClazz.getDeclaredField("mScroller");
                scrollerFiled.setAccessible(true);
                scrollerFiled.set(this, scroller);
            } catch (Exception ignore) {}
        }
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                break;
        }
        // Every action reaches the superclass unchanged.
        return super.onTouchEvent(parent, child, ev);
    }

    public CustomBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScroller(context);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        // computeScrollOffset is true while a fling is still running, so a new nested scroll stops
        // it before the superclass handles dy.
        if (this.scroller != null && this.scroller.computeScrollOffset()) {
            this.scroller.abortAnimation();
        }
        // 非触摸（惯性）滚动到顶部时停止嵌套滚动
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            if (getTopAndBottomOffset() == 0) {
                ViewCompat.stopNestedScroll(target, type);
            }
        }
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
    }
}
