/*
 * Does the reverse of the check listener for the switch-off animation. The button is flagged as
 * animating at start; at end the flag is cleared and the progress bar's translation returns to
 * zero, its untranslated layout position.
 */
package com.example.chatbird.ui.view.settings;

import android.animation.Animator;

public class UncheckAnimationListener implements Animator.AnimatorListener{

    private final AppSwitchButton button;

    public UncheckAnimationListener(AppSwitchButton button) {
        this.button = button;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        AppSwitchButton.setAnimating(this.button, true);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        AppSwitchButton.setAnimating(this.button, false);
        AppSwitchButton.getProgressBar(this.button).setTranslationX(0);
    }

    /**
     * Nothing to do here: after a cancel Android still calls onAnimationEnd, which clears the flag
     * and resets the offset.
     */
    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
