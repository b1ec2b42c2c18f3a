/*
 * Ties the visibility of the avatar's bound view k to a single animator run: the view is shown
 * when the animation starts and set to GONE when it ends, so it takes no layout space between
 * runs.
 */
package com.example.chatbird.ui.view.chat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class VisibilityAnimatorListener extends AnimatorListenerAdapter {

    private final ChatVirtualAvatar avatar;

    public VisibilityAnimatorListener(ChatVirtualAvatar avatar) {
        this.avatar = avatar;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
        // Fetches the binding again on every callback, so it follows whatever binding the avatar
        // holds at that moment.
        avatar.getViewDataBinding().k.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        avatar.getViewDataBinding().k.setVisibility(View.GONE);
    }

}
