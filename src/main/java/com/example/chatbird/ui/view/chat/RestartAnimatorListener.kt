/*
 * When the animation it is attached to ends, this starts the ObjectAnimator it was given.
 */
package com.example.chatbird.ui.view.chat

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator

class RestartAnimatorListener(private val animator: ObjectAnimator) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        animator.start()
    }
}
