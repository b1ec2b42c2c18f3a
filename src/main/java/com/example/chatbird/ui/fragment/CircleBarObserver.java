/*
 * Keeps the circle bar, the pull space under it and the hint text sized to the pull distance
 * carried by each shared config update. While a drag is in progress (enabled false), the bar grows
 * by the ratio, the pull space matches it, and the hint fades in. Once the drag stops (enabled
 * true), the circle page event is posted if the pull passed IN_CIRCLE_MAX_Y, then a 200 ms
 * animation brings the bar back to CIRCLE_BAR_HEIGHT and hides the hint at the end. The views and
 * pager are read from the fragment on every update, so updates must only arrive while its binding
 * exists.
 */
package com.example.chatbird.ui.fragment;

import com.jeremyliao.liveeventbus.LiveEventBus;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.example.chatbird.util.LogUtils;
import com.example.chatbird.viewmodel.ShareDataViewModel;

public class CircleBarObserver implements Observer<ShareDataViewModel.ShareConfig> {

    /**
     * Read on every update for its binding and its package-private pager; MainContentFragment
     * registers this observer with itself as lifecycle owner.
     */
    private final MainContentFragment fragment;

    public CircleBarObserver(MainContentFragment fragment) {
        this.fragment = fragment;

    }

    @Override
    public void onChanged(ShareDataViewModel.ShareConfig shareConfig) {
        updateCircleBar(shareConfig);
    }


    // 拖动停止时以动画收回圈子栏，拖动中随滑动距离拉伸
    private void updateCircleBar(ShareDataViewModel.ShareConfig shareConfig) {
        // Compared and added directly to the bar height constants, so it must be in the same units
        // as those dimensions.
        float scrollViewY = shareConfig.ratio;
        LogUtils.d(MainContentFragment.TAG, "onChanged: ", "scrollViewY: " + scrollViewY, "dragStop: " + shareConfig.enabled, "maxY: " + MainContentFragment.IN_CIRCLE_MAX_Y);
        if (shareConfig.enabled) {
            if (scrollViewY >= MainContentFragment.IN_CIRCLE_MAX_Y) {
                // Posts the current tab index, the same event the circle bar tap sends.
                LiveEventBus.get("enter_circle_page", Integer.class).post(fragment.mViewPager.getCurrentItem());
            }
            // Starts from the bar's current height, so the retract begins wherever the last drag
            // update left it; e.g. a bar left at 250 with a base of 100 animates 250 down to 100.
            ValueAnimator animator = ValueAnimator.ofFloat(fragment.viewDataBinding.circleBar.getLayoutParams().height, MainContentFragment.CIRCLE_BAR_HEIGHT);
            animator.addUpdateListener(animation -> {
                if (animation.getAnimatedValue() instanceof Float) {
                    LogUtils.d(MainContentFragment.TAG, "getAnimatedValue: " + animation.getAnimatedValue());
                    ViewGroup.LayoutParams layoutParams = fragment.viewDataBinding.circleBar.getLayoutParams();
                    layoutParams.height = ((Float) animation.getAnimatedValue()).intValue();
                    fragment.viewDataBinding.circleBar.setLayoutParams(layoutParams);
                    layoutParams = fragment.viewDataBinding.pullSpace.getLayoutParams();
                    // Tracks only the height above the base, so the pull space shrinks to 0 as the
                    // bar reaches CIRCLE_BAR_HEIGHT.
                    layoutParams.height = (int) (((Float) animation.getAnimatedValue()).intValue() - MainContentFragment.CIRCLE_BAR_HEIGHT);
                    fragment.viewDataBinding.pullSpace.setLayoutParams(layoutParams);
                    // Same scale as the drag branch; e.g. value 180, base 100,
                    // SHOW_CIRCLE_TEXT_MAX_Y 80 gives (180 - 100) / 80 = 1.0, falling to 0 at the
                    // end.
                    float alpha = (((Float) animation.getAnimatedValue()) - MainContentFragment.CIRCLE_BAR_HEIGHT) / MainContentFragment.SHOW_CIRCLE_TEXT_MAX_Y;
                    fragment.viewDataBinding.circleHint.setAlpha(alpha);
                }
            });
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // The hint is set to GONE only after the fade, so it doesn't vanish partway
                    // through the animation.
                    fragment.viewDataBinding.circleHint.setVisibility(View.GONE);
                }
            });
            animator.setDuration(200);
            animator.start();
        } else {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) fragment.viewDataBinding.circleBar.getLayoutParams();
            // E.g. ratio 40 with a base of 100 and SHOW_CIRCLE_TEXT_MAX_Y of 80 gives a bar of
            // 140, a pull space of 40 and a hint alpha of 0.5.
            layoutParams.height = (int) (MainContentFragment.CIRCLE_BAR_HEIGHT + scrollViewY);
            fragment.viewDataBinding.circleBar.setLayoutParams(layoutParams);

            ViewGroup.LayoutParams spaceLayoutParams = fragment.viewDataBinding.pullSpace.getLayoutParams();
            spaceLayoutParams.height = (int) scrollViewY;
            fragment.viewDataBinding.pullSpace.setLayoutParams(spaceLayoutParams);
            fragment.viewDataBinding.circleHint.setVisibility(View.VISIBLE);
            fragment.viewDataBinding.circleHint.setAlpha(scrollViewY / MainContentFragment.SHOW_CIRCLE_TEXT_MAX_Y);
        }
    }
}
