/*
 * Per-frame listener for the fade to the on color; it writes each interpolated ARGB value into the
 * switch's shared track drawable.
 */
package com.example.chatbird.ui.view.settings;

import android.animation.ValueAnimator;

public class CheckColorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    private final AppSwitchButton button;

    public CheckColorUpdateListener(AppSwitchButton button) {
        this.button = button;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        AppSwitchButton.getBackgroundDrawable(button).setColor((int) animation.getAnimatedValue());
    }
}
