/*
 * Slows how fast an AppBarLayout collapses and expands while a nested child scrolls. Each nested
 * scroll gesture resets the accumulated distance and the threshold flag in onStartNestedScroll.
 * Pre-scroll events then add up the absolute dy and only reach the default behavior once the total
 * passes 50 px, with dy divided by 1.5. Nested scroll events are always divided by 1.5, without
 * the threshold check. The (Context, AttributeSet) constructor is the form CoordinatorLayout uses
 * when the behavior is named in XML.
 */
package com.example.chatbird.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class AppBarLayoutBehavior extends AppBarLayout.Behavior {

    /**
     * Compared against totalScrollY, which adds up raw dy values, so the unit is pixels, not dp.
     */
    public int scrollThreshold = 50; // 设置滑动阈值
    public int totalScrollY = 0;     // 记录累计滑动的距离

    public boolean passedThreshold = false; // 标记是否超过阈值

    public AppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout,
                                  @NonNull AppBarLayout child,
                                  @NonNull View target,
                                  int dx,
                                  int dy,
                                  @NonNull int[] consumed,
                                  int type) {

        // Taking the absolute value makes both directions count, e.g. dy -30 then +25 gives 55 and
        // passes the 50 threshold even though the finger nearly returned.
        totalScrollY += Math.abs(dy);

        // 只有在滑动超过阈值时才开始收缩
        if (totalScrollY > scrollThreshold) {
            passedThreshold = true;
        }

        // Before the threshold, super is not called, so the app bar does not move and consumed
        // stays untouched, leaving all of dy to the scrolling child.
        if (passedThreshold) {
            // 限制滑动的速度，使滚动更缓慢（除以1.5）
            float deceleration = 1.5f;
            // The int cast truncates toward zero: dy 10 becomes 6 (from 6.67), and dy 1 becomes 0,
            // so one-pixel steps move nothing.
            int adjustedDy = (int) (dy / deceleration);
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, adjustedDy, consumed, type);
        }
    }

    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout,
                               @NonNull AppBarLayout child,
                               @NonNull View target,
                               int dxConsumed,
                               int dyConsumed,
                               int dxUnconsumed,
                               int dyUnconsumed,
                               int type,
                               @NonNull int[] consumed) {
        // 同样限制滚动速度
        float deceleration = 1.5f;
        // Same truncation as in pre-scroll, but with no threshold gate, e.g. dyUnconsumed -7
        // becomes -4.
        int adjustedDyConsumed = (int) (dyConsumed / deceleration);
        int adjustedDyUnconsumed = (int) (dyUnconsumed / deceleration);

        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, adjustedDyConsumed, dxUnconsumed, adjustedDyUnconsumed, type, consumed);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout parent,
                                       @NonNull AppBarLayout child,
                                       @NonNull View directTargetChild,
                                       @NonNull View target,
                                       int axes,
                                       int type) {
        // Resetting here makes the 50 px threshold apply to each gesture separately, not once per
        // view.
        totalScrollY = 0;     // 重置累计滑动距离
        passedThreshold = false; // 重置阈值标记
        return super.onStartNestedScroll(parent, child, directTargetChild, target, axes, type);
    }
}
