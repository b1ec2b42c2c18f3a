/*
 * Brackets the animation that switches the button on. At start the button is flagged as animating
 * through AppSwitchButton's static helpers. At end the flag is cleared and the progress bar is
 * moved to the supplied horizontal offset.
 */
package com.example.chatbird.ui.view.settings;

import android.animation.Animator;

public class CheckAnimationListener implements Animator.AnimatorListener {

    private final AppSwitchButton button;
    private final int translationX;

    public CheckAnimationListener(AppSwitchButton button, int translationX) {
        this.button = button;
        this.translationX = translationX;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        AppSwitchButton.setAnimating(this.button, true);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        AppSwitchButton.setAnimating(this.button, false);
        // Pins the final position explicitly, so the bar rests at translationX even if the
        // animator's last frame landed elsewhere.
        AppSwitchButton.getProgressBar(this.button).setTranslationX(translationX);
    }

    /**
     * Left empty because Android's Animator calls onAnimationEnd after a cancel, which still
     * clears the flag and sets the offset.
     */
    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
