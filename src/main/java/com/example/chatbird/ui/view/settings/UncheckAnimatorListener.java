/*
 * Animator listener for the slide back to the off position. It marks the switch as animating while
 * the slide runs, clears that flag at the end, and returns the progress bar's translation to zero.
 */
package com.example.chatbird.ui.view.settings;

import android.animation.Animator;

public class UncheckAnimatorListener implements Animator.AnimatorListener {

    private final AppSwitchButton button;

    public UncheckAnimatorListener(AppSwitchButton button) {

        this.button = button;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        AppSwitchButton.setAnimating(button, true);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        AppSwitchButton.setAnimating(button, false);
        AppSwitchButton.getProgressBar(button).setTranslationX( 0);
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
