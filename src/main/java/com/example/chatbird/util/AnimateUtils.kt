/*
 * Provides animation helpers built on ValueAnimator, plus fixed lists of drawable IDs to animate.
 * animateTextView reveals a string one prefix at a time and keeps the enclosing ScrollView at the
 * text's bottom; it starts its animator at once. createFrameAnimator maps the animator's integer
 * value to an index into a drawable list and swaps the ImageView's image on every update; the
 * caller must start that animator. The three get...FrameRes methods supply ordered frame lists in
 * the shape createFrameAnimator expects. No state is kept between calls: each call builds a new
 * animator or list.
 */
package com.example.chatbird.util

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import com.example.chatbird.R

/**
 * Stateless singleton, so its methods can be called from anywhere without an instance.
 */
object AnimateUtils {

    /**
     * Builds and starts a typewriter-style animator, returning it so the caller can cancel or end
     * it; the optional listener gets the animator's lifecycle callbacks.
     */
    fun animateTextView(
        scrollView: ScrollView, textView: TextView, text: String?, duration: Long,
        listener: Animator.AnimatorListener? = null
    ): ValueAnimator {
        // The animated value counts characters shown. For "hello" the range is 0..5. A null text
        // gives the range 0..0. No interpolator is set, so ValueAnimator's default
        // accelerate-decelerate curve applies, and characters appear more slowly near the start
        // and end.
        val animator = ValueAnimator.ofInt(0, text?.length ?: 0)
        animator.setDuration(duration)
        animator.addUpdateListener { valueAnimator ->
            val index = valueAnimator.animatedValue as Int
            // The index stays within 0..length, so substring never goes out of bounds; index 0
            // gives an empty string. When text is null, endText is null and the TextView is given
            // null.
            val endText = text?.substring(0, index);
            textView.text = endText
            // Posting defers the scroll until after the text change has been laid out, so
            // textView.bottom reflects the new height. Scrolling right away would use the previous
            // bottom and lag one step behind.
            textView.post {
                // Scrolls to the TextView's bottom edge; ScrollView clamps the offset to its
                // scroll range, so this pins the view to the end of the content.
                scrollView.scrollTo(0, textView.bottom)
            }
        }
        // The listener is attached before start() so it also receives onAnimationStart.
        listener?.let {
            animator.addListener(it)
        }
        // Starts immediately, unlike createFrameAnimator, which hands back an unstarted animator.
        animator.start()
        return animator
    }

    /**
     * Returns an unstarted animator that shows each drawable in frames in turn, spending about
     * frameDuration on each; the caller decides when to start, repeat or cancel it.
     */
    fun createFrameAnimator(
        view: ImageView, frames: List<Int>, frameDuration: Long
    ): ValueAnimator {
        // The range ends at the last valid index, so frames must hold at least one entry; with a
        // single entry, every value is 0.
        val animator = ValueAnimator.ofInt(0, frames.size - 1)
        // Total time is frames.size * frameDuration. ofInt truncates interpolated values, so the
        // last index appears only when the fraction reaches 1. For example, with 23 frames at 40
        // ms the run is 920 ms: frames 0 to 21 each show for about 41.8 ms, and frame 22 appears
        // only on the final update.
        animator.setDuration(frames.size * frameDuration) // 总动画时长
        // A linear interpolator spaces the frames evenly in time; the default
        // accelerate-decelerate curve would bunch them at both ends.
        animator.interpolator = LinearInterpolator() // 线性插值器
        animator.addUpdateListener { animation ->
            val frameIndex = animation.animatedValue as Int
            // Updates fire once per display frame, so the same index can be set several times in a
            // row before it advances.
            view.setImageResource(frames[frameIndex]) // 切换到当前帧
        }
        // Not started here, so the caller can configure repeat mode or listeners before calling
        // start().
        return animator
    }

    /**
     * Returns 23 drawable IDs in order from update1 to update23, as a new list on each call; it
     * can be passed as the frames argument of createFrameAnimator.
     */
    fun getHeartFrameRes(): List<Int> {
        return listOf(
            R.drawable.ic_chat_intimacy_update1,
            R.drawable.ic_chat_intimacy_update2,
            R.drawable.ic_chat_intimacy_update3,
            R.drawable.ic_chat_intimacy_update4,
            R.drawable.ic_chat_intimacy_update5,
            R.drawable.ic_chat_intimacy_update6,
            R.drawable.ic_chat_intimacy_update7,
            R.drawable.ic_chat_intimacy_update8,
            R.drawable.ic_chat_intimacy_update9,
            R.drawable.ic_chat_intimacy_update10,
            R.drawable.ic_chat_intimacy_update11,
            R.drawable.ic_chat_intimacy_update12,
            R.drawable.ic_chat_intimacy_update13,
            R.drawable.ic_chat_intimacy_update14,
            R.drawable.ic_chat_intimacy_update15,
            R.drawable.ic_chat_intimacy_update16,
            R.drawable.ic_chat_intimacy_update17,
            R.drawable.ic_chat_intimacy_update18,
            R.drawable.ic_chat_intimacy_update19,
            R.drawable.ic_chat_intimacy_update20,
            R.drawable.ic_chat_intimacy_update21,
            R.drawable.ic_chat_intimacy_update22,
            R.drawable.ic_chat_intimacy_update23
        )
    }

    /**
     * Returns 102 drawable IDs in order from upgrade0 to upgrade101, as a new list on each call.
     */
    fun getIntimacyFrameRes(): List<Int> {
        return listOf(
            R.drawable.ic_chat_intimacy_upgrade0,
            R.drawable.ic_chat_intimacy_upgrade1,
            R.drawable.ic_chat_intimacy_upgrade2,
            R.drawable.ic_chat_intimacy_upgrade3,
            R.drawable.ic_chat_intimacy_upgrade4,
            R.drawable.ic_chat_intimacy_upgrade5,
            R.drawable.ic_chat_intimacy_upgrade6,
            R.drawable.ic_chat_intimacy_upgrade7,
            R.drawable.ic_chat_intimacy_upgrade8,
            R.drawable.ic_chat_intimacy_upgrade9,
            R.drawable.ic_chat_intimacy_upgrade10,
            R.drawable.ic_chat_intimacy_upgrade11,
            R.drawable.ic_chat_intimacy_upgrade12,
            R.drawable.ic_chat_intimacy_upgrade13,
            R.drawable.ic_chat_intimacy_upgrade14,
            R.drawable.ic_chat_intimacy_upgrade15,
            R.drawable.ic_chat_intimacy_upgrade16,
            R.drawable.ic_chat_intimacy_upgrade17,
            R.drawable.ic_chat_intimacy_upgrade18,
            R.drawable.ic_chat_intimacy_upgrade19,
            R.drawable.ic_chat_intimacy_upgrade20,
            R.drawable.ic_chat_intimacy_upgrade21,
            R.drawable.ic_chat_intimacy_upgrade22,
            R.drawable.ic_chat_intimacy_upgrade23,
            R.drawable.ic_chat_intimacy_upgrade24,
            R.drawable.ic_chat_intimacy_upgrade25,
            R.drawable.ic_chat_intimacy_upgrade26,
            R.drawable.ic_chat_intimacy_upgrade27,
            R.drawable.ic_chat_intimacy_upgrade28,
            R.drawable.ic_chat_intimacy_upgrade29,
            R.drawable.ic_chat_intimacy_upgrade30,
            R.drawable.ic_chat_intimacy_upgrade31,
            R.drawable.ic_chat_intimacy_upgrade32,
            R.drawable.ic_chat_intimacy_upgrade33,
            R.drawable.ic_chat_intimacy_upgrade34,
            R.drawable.ic_chat_intimacy_upgrade35,
            R.drawable.ic_chat_intimacy_upgrade36,
            R.drawable.ic_chat_intimacy_upgrade37,
            R.drawable.ic_chat_intimacy_upgrade38,
            R.drawable.ic_chat_intimacy_upgrade39,
            R.drawable.ic_chat_intimacy_upgrade40,
            R.drawable.ic_chat_intimacy_upgrade41,
            R.drawable.ic_chat_intimacy_upgrade42,
            R.drawable.ic_chat_intimacy_upgrade43,
            R.drawable.ic_chat_intimacy_upgrade44,
            R.drawable.ic_chat_intimacy_upgrade45,
            R.drawable.ic_chat_intimacy_upgrade46,
            R.drawable.ic_chat_intimacy_upgrade47,
            R.drawable.ic_chat_intimacy_upgrade48,
            R.drawable.ic_chat_intimacy_upgrade49,
            R.drawable.ic_chat_intimacy_upgrade50,
            R.drawable.ic_chat_intimacy_upgrade51,
            R.drawable.ic_chat_intimacy_upgrade52,
            R.drawable.ic_chat_intimacy_upgrade53,
            R.drawable.ic_chat_intimacy_upgrade54,
            R.drawable.ic_chat_intimacy_upgrade55,
            R.drawable.ic_chat_intimacy_upgrade56,
            R.drawable.ic_chat_intimacy_upgrade57,
            R.drawable.ic_chat_intimacy_upgrade58,
            R.drawable.ic_chat_intimacy_upgrade59,
            R.drawable.ic_chat_intimacy_upgrade60,
            R.drawable.ic_chat_intimacy_upgrade61,
            R.drawable.ic_chat_intimacy_upgrade62,
            R.drawable.ic_chat_intimacy_upgrade63,
            R.drawable.ic_chat_intimacy_upgrade64,
            R.drawable.ic_chat_intimacy_upgrade65,
            R.drawable.ic_chat_intimacy_upgrade66,
            R.drawable.ic_chat_intimacy_upgrade67,
            R.drawable.ic_chat_intimacy_upgrade68,
            R.drawable.ic_chat_intimacy_upgrade69,
            R.drawable.ic_chat_intimacy_upgrade70,
            R.drawable.ic_chat_intimacy_upgrade71,
            R.drawable.ic_chat_intimacy_upgrade72,
            R.drawable.ic_chat_intimacy_upgrade73,
            R.drawable.ic_chat_intimacy_upgrade74,
            R.drawable.ic_chat_intimacy_upgrade75,
            R.drawable.ic_chat_intimacy_upgrade76,
            R.drawable.ic_chat_intimacy_upgrade77,
            R.drawable.ic_chat_intimacy_upgrade78,
            R.drawable.ic_chat_intimacy_upgrade79,
            R.drawable.ic_chat_intimacy_upgrade80,
            R.drawable.ic_chat_intimacy_upgrade81,
            R.drawable.ic_chat_intimacy_upgrade82,
            R.drawable.ic_chat_intimacy_upgrade83,
            R.drawable.ic_chat_intimacy_upgrade84,
            R.drawable.ic_chat_intimacy_upgrade85,
            R.drawable.ic_chat_intimacy_upgrade86,
            R.drawable.ic_chat_intimacy_upgrade87,
            R.drawable.ic_chat_intimacy_upgrade88,
            R.drawable.ic_chat_intimacy_upgrade89,
            R.drawable.ic_chat_intimacy_upgrade90,
            R.drawable.ic_chat_intimacy_upgrade91,
            R.drawable.ic_chat_intimacy_upgrade92,
            R.drawable.ic_chat_intimacy_upgrade93,
            R.drawable.ic_chat_intimacy_upgrade94,
            R.drawable.ic_chat_intimacy_upgrade95,
            R.drawable.ic_chat_intimacy_upgrade96,
            R.drawable.ic_chat_intimacy_upgrade97,
            R.drawable.ic_chat_intimacy_upgrade98,
            R.drawable.ic_chat_intimacy_upgrade99,
            R.drawable.ic_chat_intimacy_upgrade100,
            R.drawable.ic_chat_intimacy_upgrade101
        )
    }

    /**
     * Returns 102 drawable IDs in order from bg0 to bg101, as a new list on each call.
     */
    fun getRewardNotificationBgFrameRes(): List<Int> {
        return listOf(
            R.drawable.ic_reward_notification_bg0,
            R.drawable.ic_reward_notification_bg1,
            R.drawable.ic_reward_notification_bg2,
            R.drawable.ic_reward_notification_bg3,
            R.drawable.ic_reward_notification_bg4,
            R.drawable.ic_reward_notification_bg5,
            R.drawable.ic_reward_notification_bg6,
            R.drawable.ic_reward_notification_bg7,
            R.drawable.ic_reward_notification_bg8,
            R.drawable.ic_reward_notification_bg9,
            R.drawable.ic_reward_notification_bg10,
            R.drawable.ic_reward_notification_bg11,
            R.drawable.ic_reward_notification_bg12,
            R.drawable.ic_reward_notification_bg13,
            R.drawable.ic_reward_notification_bg14,
            R.drawable.ic_reward_notification_bg15,
            R.drawable.ic_reward_notification_bg16,
            R.drawable.ic_reward_notification_bg17,
            R.drawable.ic_reward_notification_bg18,
            R.drawable.ic_reward_notification_bg19,
            R.drawable.ic_reward_notification_bg20,
            R.drawable.ic_reward_notification_bg21,
            R.drawable.ic_reward_notification_bg22,
            R.drawable.ic_reward_notification_bg23,
            R.drawable.ic_reward_notification_bg24,
            R.drawable.ic_reward_notification_bg25,
            R.drawable.ic_reward_notification_bg26,
            R.drawable.ic_reward_notification_bg27,
            R.drawable.ic_reward_notification_bg28,
            R.drawable.ic_reward_notification_bg29,
            R.drawable.ic_reward_notification_bg30,
            R.drawable.ic_reward_notification_bg31,
            R.drawable.ic_reward_notification_bg32,
            R.drawable.ic_reward_notification_bg33,
            R.drawable.ic_reward_notification_bg34,
            R.drawable.ic_reward_notification_bg35,
            R.drawable.ic_reward_notification_bg36,
            R.drawable.ic_reward_notification_bg37,
            R.drawable.ic_reward_notification_bg38,
            R.drawable.ic_reward_notification_bg39,
            R.drawable.ic_reward_notification_bg40,
            R.drawable.ic_reward_notification_bg41,
            R.drawable.ic_reward_notification_bg42,
            R.drawable.ic_reward_notification_bg43,
            R.drawable.ic_reward_notification_bg44,
            R.drawable.ic_reward_notification_bg45,
            R.drawable.ic_reward_notification_bg46,
            R.drawable.ic_reward_notification_bg47,
            R.drawable.ic_reward_notification_bg48,
            R.drawable.ic_reward_notification_bg49,
            R.drawable.ic_reward_notification_bg50,
            R.drawable.ic_reward_notification_bg51,
            R.drawable.ic_reward_notification_bg52,
            R.drawable.ic_reward_notification_bg53,
            R.drawable.ic_reward_notification_bg54,
            R.drawable.ic_reward_notification_bg55,
            R.drawable.ic_reward_notification_bg56,
            R.drawable.ic_reward_notification_bg57,
            R.drawable.ic_reward_notification_bg58,
            R.drawable.ic_reward_notification_bg59,
            R.drawable.ic_reward_notification_bg60,
            R.drawable.ic_reward_notification_bg61,
            R.drawable.ic_reward_notification_bg62,
            R.drawable.ic_reward_notification_bg63,
            R.drawable.ic_reward_notification_bg64,
            R.drawable.ic_reward_notification_bg65,
            R.drawable.ic_reward_notification_bg66,
            R.drawable.ic_reward_notification_bg67,
            R.drawable.ic_reward_notification_bg68,
            R.drawable.ic_reward_notification_bg69,
            R.drawable.ic_reward_notification_bg70,
            R.drawable.ic_reward_notification_bg71,
            R.drawable.ic_reward_notification_bg72,
            R.drawable.ic_reward_notification_bg73,
            R.drawable.ic_reward_notification_bg74,
            R.drawable.ic_reward_notification_bg75,
            R.drawable.ic_reward_notification_bg76,
            R.drawable.ic_reward_notification_bg77,
            R.drawable.ic_reward_notification_bg78,
            R.drawable.ic_reward_notification_bg79,
            R.drawable.ic_reward_notification_bg80,
            R.drawable.ic_reward_notification_bg81,
            R.drawable.ic_reward_notification_bg82,
            R.drawable.ic_reward_notification_bg83,
            R.drawable.ic_reward_notification_bg84,
            R.drawable.ic_reward_notification_bg85,
            R.drawable.ic_reward_notification_bg86,
            R.drawable.ic_reward_notification_bg87,
            R.drawable.ic_reward_notification_bg88,
            R.drawable.ic_reward_notification_bg89,
            R.drawable.ic_reward_notification_bg90,
            R.drawable.ic_reward_notification_bg91,
            R.drawable.ic_reward_notification_bg92,
            R.drawable.ic_reward_notification_bg93,
            R.drawable.ic_reward_notification_bg94,
            R.drawable.ic_reward_notification_bg95,
            R.drawable.ic_reward_notification_bg96,
            R.drawable.ic_reward_notification_bg97,
            R.drawable.ic_reward_notification_bg98,
            R.drawable.ic_reward_notification_bg99,
            R.drawable.ic_reward_notification_bg100,
            R.drawable.ic_reward_notification_bg101
        )
    }
}
