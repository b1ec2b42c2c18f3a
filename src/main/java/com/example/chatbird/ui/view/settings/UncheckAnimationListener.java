package com.example.chatbird.ui.view.settings;

import android.animation.Animator;

/**
 * Mirror of the checked listener. It holds the animating flag true while the thumb slides back.
 */
public class UncheckAnimationListener implements Animator.AnimatorListener{

    private final AppSwitchButton button;

    public UncheckAnimationListener(AppSwitchButton button) {
        this.button = button;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        this.button.setAnimating(true);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.button.setAnimating(false);
        // Returns the progress bar to offset 0, matching the thumb's resting position.
        this.button.getProgressBar().setTranslationX(0);
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
