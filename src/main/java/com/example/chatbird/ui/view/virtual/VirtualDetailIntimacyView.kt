/*
 * A custom ConstraintLayout that shows an intimacy level badge, a progress bar with a range of 0
 * to 1000, and three marker views (flight icon, tail and dot) that slide along the bar.
 * bindIntimacy must run first: it works out progressRatio and fills in the text labels.
 * startBeginningAnimation or startProgressAnimation then waits for a delay and animates the bar
 * from currentProgress up to progressRatio*1000. At the same time it fades in the markers and
 * moves them by moveX. The bar position and marker offset reached at the end of one animation are
 * saved in fields, so the next call starts from there.
 */
package com.example.chatbird.ui.view.virtual

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Outline
import android.graphics.drawable.AnimationDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewOutlineProvider
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.example.chatbird.R
import com.example.chatbird.databinding.VirtualDetailIntimacyViewBinding
import com.example.chatbird.http.api.GetPersonIntimacyApi
import com.example.chatbird.util.LogUtils

class VirtualDetailIntimacyView: ConstraintLayout {

    companion object {
        private const val TAG = "VirtualDetailIntimacyView"
    }

    private lateinit var mBinding: VirtualDetailIntimacyViewBinding

    /**
     * Stays 0 until the posted block in initViews runs after layout, so moveX is at most 0 before
     * then and no marker movement happens.
     */
    private var progressWidth = 0
    private var iconWidth = 0
    /**
     * Equals intimacy divided by the level maximum, as set by bindIntimacy. A value of 0.0 means
     * there is nothing to animate.
     */
    private var progressRatio = 0.0
    /**
     * Holds the ratio from the previous start call, so startProgressAnimation can tell when the
     * value has dropped.
     */
    private var lastProgress = 0.0
    /**
     * Holds the bar value (0..1000) that the next progress animation starts from. It changes only
     * when an animation ends, so a cancelled run leaves the old value.
     */
    private var currentProgress = 0
    /**
     * Holds the markers' translationX after the last completed move.
     */
    private var translationOffset = 0f
    /**
     * Gives the pixel distance still to travel. Example: width 400, ratio 0.5, offset 100 gives
     * 400*0.5-100 = 100.
     */
    private val moveX: Float get() = (progressWidth * progressRatio - translationOffset).toFloat()

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initViews()
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttrs: Int)
            : super(context, attributeSet, defStyleAttrs) {
        initViews()
    }

    private fun initViews() {
        mBinding = VirtualDetailIntimacyViewBinding.inflate(LayoutInflater.from(context), this, true)

        // The negative margins make the badge stick out 14dp past the parent start and let the bar
        // start 16dp underneath the badge.
        val set = ConstraintSet().apply {
            clone(mBinding.rootLayout)
            // 等级标识的起点以负边距贴到父布局起点
            connect(mBinding.levelContainer.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START,
                (-context.resources.getDimension(R.dimen.dp_14)).toInt())
            // 进度条的起点以负边距连接到等级标识的终点
            connect(mBinding.progress.id, ConstraintSet.START, mBinding.levelContainer.id, ConstraintSet.END,
                (-context.resources.getDimension(R.dimen.dp_16)).toInt())
        }
        set.applyTo(mBinding.rootLayout)

        // 进度条圆角
        mBinding.progress.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, context.resources.getDimension(R.dimen.dp_1))
            }
        }
        mBinding.progress.clipToOutline = true

        // Runs after the first layout pass, so the measured widths are real and not 0.
        post {
            LogUtils.d(TAG, "progress.width:${mBinding.progress.width}")
            progressWidth = mBinding.progress.width
            iconWidth = mBinding.gradientFlight.width
        }
    }

    fun startBeginningAnimation(delayMills: Long) {
        // 无论有没有位移都需要播放进度条动画，有位移要同时执行进度和位移动画
        LogUtils.d(TAG, "start progress beginning animation, progress: $progressRatio")
        // A zero ratio returns here with no reset, unlike startProgressAnimation.
        if (progressRatio == 0.0) {
            return
        }
        lastProgress = progressRatio
        postDelayed({
                // 计算进度条动画时长，假设0.01程度需要80ms，
                // 则0.01:80而progressRatio:x，根据比例公式计算动画时长
                val duration = (progressRatio/0.01*80).toLong()
                animateProgress((progressRatio*1000).toInt(), duration)

                val moveX = this.moveX
                // Here the fade is only played together with a forward move.
                if (moveX > 0) {
                    fadeInViews((duration*0.1).toLong())
                    translateViews(moveX, duration)
                }
        }, delayMills)
    }

    fun fadeInViews(duration: Long) {
        // All three markers restart from alpha 0, whatever their current alpha is.
        val set = AnimatorSet().apply {
            playTogether(
                    ObjectAnimator.ofFloat(mBinding.gradientFlight, "alpha", 0f, 1f),
                    ObjectAnimator.ofFloat(mBinding.gradientTail, "alpha", 0f, 1f),
                    ObjectAnimator.ofFloat(mBinding.gradientDot, "alpha", 0f, 1f))
            // 渐现动画时长为总时长的十分之一
            this.duration = duration
        }
        set.start()
    }

    fun translateViews(moveX: Float, duration: Long) {
        val set = AnimatorSet().apply {
            // Starting from the saved offset lets each move carry on from where the last completed
            // one stopped.
            val startX = translationOffset
            val endX = startX+moveX
            playTogether(
                    ObjectAnimator.ofFloat(mBinding.gradientFlight, "translationX", startX, endX),
                    ObjectAnimator.ofFloat(mBinding.gradientTail, "translationX", startX, endX),
                    ObjectAnimator.ofFloat(mBinding.gradientDot, "translationX", startX, endX))
            // 位移动画和进度动画保持一致
            interpolator = LinearInterpolator()
            this.duration = duration
            // 小鸟图标若为帧动画，则在位移动画的回调中启动它
            var drawable: AnimationDrawable? = null
            if (mBinding.gradientFlight.drawable is AnimationDrawable) {
                drawable = mBinding.gradientFlight.drawable as AnimationDrawable
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}
                // The flight icon is shown only while moving and is hidden again at the end or on
                // cancel. Only a normal end advances translationOffset.
                override fun onAnimationEnd(animation: Animator) {
                    // 在动画结束后更新位移量，用于后续位移动画的基准位移值
                    translationOffset = endX
                    drawable?.start()
                    mBinding.gradientFlight.visibility = INVISIBLE
                }

                override fun onAnimationCancel(animation: Animator) {
                    drawable?.start()
                    mBinding.gradientFlight.visibility = INVISIBLE
                }

                override fun onAnimationStart(animation: Animator) {
                    drawable?.start()
                    mBinding.gradientFlight.visibility = VISIBLE
                }
            })
        }
        set.start()
    }

    fun animateProgress(progress: Int, duration: Long) {
        // Starts from currentProgress, not from the bar's live value, so an earlier animation that
        // did not finish can make the bar jump.
        val progressAnimator = ObjectAnimator.ofInt(mBinding.progress, "progress", currentProgress, progress)
        progressAnimator.duration = duration
        progressAnimator.interpolator = LinearInterpolator()
        progressAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                currentProgress = progress
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        progressAnimator.start()
    }

    fun startProgressAnimation(delayMills: Long) {
        // 无论有没有位移都需要播放进度条动画，有位移要同时执行进度和位移动画
        LogUtils.d(TAG, "start progress animation, progress: $progressRatio")
        // A zero ratio snaps the bar, dot and tail back to the start and hides the dot and tail.
        // bindIntimacy has already hidden the flight icon.
        if (progressRatio == 0.00) {
            currentProgress = 0
            mBinding.progress.progress = 0
            mBinding.gradientDot.translationX = 0f
            mBinding.gradientDot.alpha = 0f
            mBinding.gradientTail.translationX = 0f
            mBinding.gradientTail.alpha = 0f
            translationOffset = 0f
            return
        }
        // 当前的进度小于上次的进度
        if (progressRatio < lastProgress) {
            // 动画闪现到起点重新开始动画
            currentProgress = 0
            mBinding.progress.progress = 0
            mBinding.gradientDot.translationX = 0f
            mBinding.gradientDot.alpha = 0f
            mBinding.gradientTail.translationX = 0f
            mBinding.gradientTail.alpha = 0f
            translationOffset = 0f
        }
        lastProgress = progressRatio
        postDelayed({
            // 计算进度条动画时长，假设0.01程度需要80ms，
            // 则0.01:80而progressRatio:x，根据比例公式计算动画时长
            val duration = (progressRatio/0.01*80).toLong()
            animateProgress((progressRatio*1000).toInt(), duration)
            // 指示视图还未显示时先渐现
            if (mBinding.gradientDot.alpha == 0f) {
                fadeInViews((duration*0.1).toLong())
            }
            // 仅当位移区间>0时才位移
            val moveX = this.moveX
            if (moveX > 0) {
                translateViews(moveX, duration)
            }
        }, delayMills)
    }

    fun bindIntimacy(intimacy: GetPersonIntimacyApi.Bean.Intimacy) {
        mBinding.levelText.text = intimacy.level.toString()
        // The integer part of intimacy being 100 counts as maxed out. Otherwise a nonzero value is
        // measured against levelMaxIntimacy+1, unless that maximum is 100. Example: intimacy 37,
        // levelMax 49 gives max 50 and ratio 0.74.
        val max = if (intimacy.intimacy.toInt() == 100) {
            intimacy.intimacy
        } else {
            if (intimacy.intimacy == 0.0) {
                intimacy.levelMaxIntimacy
            } else {
                if (intimacy.levelMaxIntimacy.toInt() != 100)
                    intimacy.levelMaxIntimacy+1
                else
                    intimacy.levelMaxIntimacy
            }
        }
        // Guards against dividing by zero when both intimacy and levelMaxIntimacy are 0.
        progressRatio = if (max == 0.0) {
            0.00
        } else {
            intimacy.intimacy/max
        }
        if (progressRatio == 0.0) {
            mBinding.gradientFlight.visibility = GONE
        }

        // The value 1000 matches the progressRatio*1000 scaling used by the animations.
        mBinding.progress.max = 1000
        // The decimal part is cut off. Example: 50-37.5 = 12.5 shows as "12".
        val toUpgrade = (max-intimacy.intimacy).toInt().toString()
        val current = intimacy.intimacy.toInt().toString()
        val span = ForegroundColorSpan(resources.getColor(R.color.white70, null))
        mBinding.maxValue.text = max.toInt().toString()
        mBinding.currentValue.text = current
        // At the maximum there is no remaining amount, so the hint is hidden and the method ends
        // here.
        if (intimacy.intimacy.toInt() == 100) {
            mBinding.upgradeShortText.visibility = INVISIBLE
            return
        }
        // The resource string holds a {value} placeholder, which is replaced with the remaining
        // amount.
        val content = context.resources.getString(R.string.intimacy_value_short_to_upgrade)
                .replace("{value}", toUpgrade)
        mBinding.upgradeShortText.text = SpannableString(content).apply {
            // indexOf marks the first place the number's digits appear, which could also be in the
            // surrounding text.
            val start = content.indexOf(toUpgrade)
            setSpan(span, start, start+toUpgrade.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }
}
