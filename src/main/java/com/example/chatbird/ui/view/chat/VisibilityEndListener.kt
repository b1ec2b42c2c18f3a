/*
 * Sets the given notification view to GONE once the animation it listens to ends.
 */
package com.example.chatbird.ui.view.chat

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class VisibilityEndListener(private val view: RewardNotificationView) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.visibility = View.GONE
    }
}
