package com.example.chatbird.ui.view.settings;

import android.animation.Animator;

/**
 * Thumb listener for the checked slide. It holds the button's animating flag true from start to
 * end.
 */
public class CheckAnimationListener implements Animator.AnimatorListener {

    private final AppSwitchButton button;
    private final int translationX;

    public CheckAnimationListener(AppSwitchButton button, int translationX) {
        this.button = button;
        this.translationX = translationX;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        this.button.setAnimating(true);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.button.setAnimating(false);
        // Moves the progress bar by the thumb's distance so it sits over the thumb at the checked
        // end.
        this.button.getProgressBar().setTranslationX(translationX);
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
