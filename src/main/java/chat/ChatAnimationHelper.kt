package chat

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import com.example.chatbird.databinding.ItemChatMessageStoryChangeBinding
import com.example.chatbird.databinding.ItemChatMessageStoryUnlockBinding

/**
 * The chat page's animators: the score that floats up while a reply is awaited, and the story
 * change / unlock rows that show their animation layer before the content.
 */
object ChatAnimationHelper {

    /** From the view's resting place (0) to fully risen and faded (1). */
    fun getScoreRange(): FloatArray = floatArrayOf(0f, 1f)

    /**
     * Not started here: the caller keeps it and starts it when the reply arrives. The view rises
     * by its own height and fades out over the range.
     */
    fun animateScore(view: View, range: FloatArray, delay: Long): ValueAnimator {
        return ValueAnimator.ofFloat(*range).apply {
            startDelay = delay
            duration = 800L
            addUpdateListener {
                val fraction = it.animatedValue as Float
                view.translationY = -view.height * fraction
                view.alpha = 1f - fraction
            }
        }
    }

    fun createStoryChangeAnimator(binding: ItemChatMessageStoryChangeBinding): AnimatorSet =
        fadeInOut(binding.animationLayout)

    fun createStoryUnlockAnimator(binding: ItemChatMessageStoryUnlockBinding): AnimatorSet =
        fadeInOut(binding.animationLayout)

    /** The animation layer fades in, stays, then fades out; the caller swaps in the content at the end. */
    private fun fadeInOut(layer: View): AnimatorSet {
        val fadeIn = ObjectAnimator.ofFloat(layer, View.ALPHA, 0f, 1f).setDuration(300L)
        val fadeOut = ObjectAnimator.ofFloat(layer, View.ALPHA, 1f, 0f).setDuration(300L)
        fadeOut.startDelay = 1200L
        return AnimatorSet().apply { playSequentially(fadeIn, fadeOut) }
    }
}
