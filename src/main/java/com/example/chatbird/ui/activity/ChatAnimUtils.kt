/*
 * Drives short view animations for the chat screen: a pixel height tween, a ConstraintLayout
 * percent-height tween and a frame-by-frame rose drawable sequence, plus helpers that map a 0..1
 * fraction onto percent height or vertical translation. Each tween runs a ValueAnimator from 0 to
 * 1. Its update listener turns the current fraction into a value between start and end, writes
 * that value to the view, then reports the fraction to the optional FloatCallback. The rose
 * animator is only built and returned here, so the caller must start it.
 */
package com.example.chatbird.ui.activity

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.chatbird.R

object ChatAnimUtils {

    @JvmStatic
    fun animateHeight(target: View, start: Float, end: Float, callback: FloatCallback?) {
        // The animator produces a fraction rather than the height, so one listener can interpolate
        // any start/end pair; with no interpolator set, the animator's default easing shapes the
        // fraction over the 300 ms.
        ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener { updateHeight(start, end - start, target, callback, it) }
            duration = 300L
        }.start()
    }

    @SuppressLint("UseKtx")
    private fun updateHeight(
        start: Float,
        distance: Float,
        target: View,
        callback: FloatCallback?,
        animation: ValueAnimator
    ) {
        val fraction = animation.animatedValue as Float
        val newLayoutParams = target.layoutParams
        // The result is truncated toward zero: start 100 and end 300 at fraction 0.5 give 100 +
        // 200 * 0.5 = 200 px, and a negative distance shrinks the view.
        newLayoutParams.height = (start + distance * fraction).toInt()
        // Assigning the params back is what makes the view request a new layout; changing only the
        // height field would not be picked up.
        target.layoutParams = newLayoutParams
        // The callback receives the eased fraction, not the pixel height.
        callback?.onChanged(fraction)
    }

    @JvmStatic
    fun animateMatchPercent(target: View, start: Float, end: Float, callback: FloatCallback?) {
        ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener { updateMatchPercent(target, start, end, callback, it) }
            duration = 300L
        }.start()
    }

    private fun updateMatchPercent(
        target: View,
        start: Float,
        end: Float,
        callback: FloatCallback?,
        animation: ValueAnimator
    ) {
        val fraction = animation.animatedValue as Float
        // Interpolation is delegated to setMatchPercentHeight, so a view whose params are not
        // ConstraintLayout params stays unchanged while the callback still fires on every update.
        setMatchPercentHeight(target, fraction, start, end)
        callback?.onChanged(fraction)
    }

    @JvmStatic
    fun createRoseAnimator(imageView: ImageView): Animator {
        val roses = arrayOf(
            R.drawable.ic_chat_use_rose_0, R.drawable.ic_chat_use_rose_1,
            R.drawable.ic_chat_use_rose_2, R.drawable.ic_chat_use_rose_3,
            R.drawable.ic_chat_use_rose_4, R.drawable.ic_chat_use_rose_5,
            R.drawable.ic_chat_use_rose_6, R.drawable.ic_chat_use_rose_7,
            R.drawable.ic_chat_use_rose_8, R.drawable.ic_chat_use_rose_9,
            R.drawable.ic_chat_use_rose_10, R.drawable.ic_chat_use_rose_11,
            R.drawable.ic_chat_use_rose_12, R.drawable.ic_chat_use_rose_13,
            R.drawable.ic_chat_use_rose_14, R.drawable.ic_chat_use_rose_15,
            R.drawable.ic_chat_use_rose_16, R.drawable.ic_chat_use_rose_17,
            R.drawable.ic_chat_use_rose_18, R.drawable.ic_chat_use_rose_19,
            R.drawable.ic_chat_use_rose_20, R.drawable.ic_chat_use_rose_21,
            R.drawable.ic_chat_use_rose_22, R.drawable.ic_chat_use_rose_23,
            R.drawable.ic_chat_use_rose_24, R.drawable.ic_chat_use_rose_25,
            R.drawable.ic_chat_use_rose_26, R.drawable.ic_chat_use_rose_27,
            R.drawable.ic_chat_use_rose_28, R.drawable.ic_chat_use_rose_29,
            R.drawable.ic_chat_use_rose_30, R.drawable.ic_chat_use_rose_31,
            R.drawable.ic_chat_use_rose_32, R.drawable.ic_chat_use_rose_33,
            R.drawable.ic_chat_use_rose_34, R.drawable.ic_chat_use_rose_35,
            R.drawable.ic_chat_use_rose_36, R.drawable.ic_chat_use_rose_37,
            R.drawable.ic_chat_use_rose_38, R.drawable.ic_chat_use_rose_39,
            R.drawable.ic_chat_use_rose_40, R.drawable.ic_chat_use_rose_41,
            R.drawable.ic_chat_use_rose_42, R.drawable.ic_chat_use_rose_43,
            R.drawable.ic_chat_use_rose_44, R.drawable.ic_chat_use_rose_45,
            R.drawable.ic_chat_use_rose_46, R.drawable.ic_chat_use_rose_47,
            R.drawable.ic_chat_use_rose_48, R.drawable.ic_chat_use_rose_49,
            R.drawable.ic_chat_use_rose_50, R.drawable.ic_chat_use_rose_51,
            R.drawable.ic_chat_use_rose_52, R.drawable.ic_chat_use_rose_53
        )

        // ofInt(0, 53) yields indexes 0 to 53, one for each of the 54 drawables, so the index
        // always stays within the array; the linear interpolator spreads them evenly over 54 * 33
        // = 1782 ms, and repeatCount 0 plays the sequence once.
        return ValueAnimator.ofInt(0, 53).apply {
            duration = 54 * 33L
            repeatCount = 0
            interpolator = LinearInterpolator()
            addUpdateListener { updateRoseFrame(imageView, roses, it) }
        }
    }

    @SuppressLint("UseKtx")
    private fun updateRoseFrame(
        view: ImageView, roses: Array<Int>, valueAnimator: ValueAnimator
    ) {
        val animatedValue = valueAnimator.animatedValue as Int
        // Several updates can land on the same index, and each one simply sets that frame again.
        view.setImageResource(roses[animatedValue])
    }

    @JvmStatic
    fun getMatchPercentHeight(target: View): Float {
        // Any other params type yields 0f.
        return if (target.layoutParams is ConstraintLayout.LayoutParams) {
            val constraintParams = target.layoutParams as ConstraintLayout.LayoutParams
            constraintParams.matchConstraintPercentHeight
        } else 0f
    }

    @JvmStatic
    fun setMatchPercentHeight(target: View, fraction: Float, start: Float, end: Float) {
        // Linear mix: start 0.3 and end 0.6 at fraction 0.5 give 0.45. Other params types are
        // ignored without error.
        val newValue = start + (end - start) * fraction
        val layoutParams = target.layoutParams
        if (layoutParams is ConstraintLayout.LayoutParams) {
            layoutParams.matchConstraintPercentHeight = newValue
            // As with the pixel height, reassigning the params is what triggers the relayout.
            target.layoutParams = layoutParams
        }
    }

    @JvmStatic
    fun setTranslationFraction(target: View, fraction: Float, start: Float, end: Float) {
        // The same linear mix is applied to translationY in pixels: start 0 and end -200 at
        // fraction 0.25 give -50, which moves the view up without touching layout.
        val newValue = start + fraction * (end - start)
        target.translationY = newValue
    }
}
