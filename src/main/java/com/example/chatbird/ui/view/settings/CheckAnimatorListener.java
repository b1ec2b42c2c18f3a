/*
 * Animator listener for the slide to the on position. It marks the switch as animating when the
 * slide starts, clears that flag at the end, and shifts the switch's progress bar by the thumb's
 * travel distance.
 */
package com.example.chatbird.ui.view.settings;

import android.animation.Animator;

/**
 * @description:开启动画监听类
 */
public class CheckAnimatorListener implements Animator.AnimatorListener {

    private final AppSwitchButton button;
    private final int endX;

    public CheckAnimatorListener(AppSwitchButton button, int endX) {
        this.button = button;
        this.endX = endX;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        AppSwitchButton.setAnimating(button, true);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        AppSwitchButton.setAnimating(button, false);
        AppSwitchButton.getProgressBar(button).setTranslationX(endX);
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
