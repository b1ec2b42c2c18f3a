/*
 * A clickable, rounded option row with a label, an icon and a progress view, which switches
 * between an idle look and a highlighted look. highlight swaps in the darker background, starts
 * the progress sweep and grows the icon in. unhighlight restores the default background, which
 * reacts to presses, then resets the progress view and hides the icon again. The highlighted flag
 * guards both methods, so a repeated call does nothing.
 */
package com.example.chatbird.ui.view.virtual

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.chatbird.R
import com.example.chatbird.databinding.RewriteOptionViewBinding
import com.example.chatbird.util.LogUtils

class RewriteOptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    /**
     * Inflated with this view as the attached parent, so the bound child views sit directly inside
     * this layout.
     */
    private val binding = RewriteOptionViewBinding.inflate(LayoutInflater.from(context), this, true)

    private val defaultBackground : StateListDrawable

    private val activeBackground : StateListDrawable

    /**
     * Set by highlight and cleared by unhighlight; each checks it first, so its effects run only
     * on a real state change.
     */
    var highlighted = false

    init {
        val padding = resources.getDimension(R.dimen.dp_12).toInt()
        val stroke = resources.getDimension(R.dimen.divider_height).toInt()
        // Padding is applied to the top and bottom only.
        setPadding(0, padding, 0, padding)

        val radius = resources.getDimension(R.dimen.dp_12)
        val normalBackground = GradientDrawable().apply {
            cornerRadius = radius
            setStroke(stroke, context.getColor(R.color.white08))
            setColor(context.getColor(R.color.black12))
        }
        val pressedBackground = GradientDrawable().apply {
            cornerRadius = radius
            setStroke(stroke, context.getColor(R.color.white08))
            setColor(context.getColor(R.color.white08))
        }
        defaultBackground = StateListDrawable().apply {
            // The pressed entry must come before the empty state set, because a StateListDrawable
            // uses the first entry that matches and an empty set matches any state.
            addState(intArrayOf(android.R.attr.state_pressed), pressedBackground)
            addState(intArrayOf(), normalBackground)
        }
        // Clickable so the view receives the pressed state that selects pressedBackground.
        isClickable = true
        background = defaultBackground

        val normal = GradientDrawable().apply {
            cornerRadius = radius
            setColor(context.getColor(R.color.black24))
        }

        val pressed = GradientDrawable().apply {
            cornerRadius = radius
            setColor(context.getColor(R.color.black24))
        }

        // Both entries of the highlighted background have the same fill and no stroke, so pressing
        // a highlighted row shows no change.
        activeBackground = StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_pressed), normal)
            addState(intArrayOf(), pressed)
        }


        LogUtils.d(TAG, "root: ${binding.root.javaClass.simpleName}")
    }

    fun setCallback(callback: () -> Unit) {
        binding.progressView.finishSweep(callback)
    }

    fun highlight() {
        if (!highlighted) {
            highlighted = true
            background = activeBackground
            val duration = 500L
            // The sweep and the icon animation are started with the same 500 ms duration.
            binding.progressView.startSweepAnimation(duration)
            animateIn(duration)
        }
    }

    /**
     * Alpha and both scales run together from 0 to 1 at a constant rate, so the icon fades in
     * while it grows. Each call builds a new AnimatorSet and does not cancel one that is still
     * running.
     */
    fun animateIn(duration: Long) {
        ObjectAnimator.ofFloat(binding.iconView, "alpha", 0f, 1f).also { alpha ->
            ObjectAnimator.ofFloat(binding.iconView, "scaleX", 0f, 1f).also { sx ->
                ObjectAnimator.ofFloat(binding.iconView, "scaleY", 0f, 1f).also { sy ->
                    AnimatorSet().also { set ->
                        set.playTogether(alpha, sx, sy)
                        set.duration = duration
                        set.interpolator = LinearInterpolator()
                        set.start()
                    }
                }
            }
        }
    }


    fun unhighlight() {
        if (highlighted) {
            highlighted = false
            background = defaultBackground
            binding.progressView.reset()
            // Zero alpha and scale match the start values of animateIn, so the next highlight
            // grows the icon from nothing.
            binding.iconView.alpha = 0f
            binding.iconView.scaleX = 0f
            binding.iconView.scaleY = 0f
        }
    }

    fun setOption(text: CharSequence) {
        binding.labelView.text = text
    }

    companion object {
        private const val TAG = "RewriteOptionView"
    }
}
