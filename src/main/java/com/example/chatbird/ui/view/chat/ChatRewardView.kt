/*
 * Shows an intimacy level-up banner. bindUpgradeData fills the reward list and the old and new
 * level texts, then show() slides the view in from the left. The companion's runShowAnimation
 * plays the slide-in together with a frame animation on ivIntimacyView. When the slide-in ends, it
 * starts showLevelAnimation and a 1000 ms scroll of the reward list to its last item. When the
 * frame animation ends, it slides the view back out and sets it GONE. The new-level text is reset
 * to hidden and enlarged before each show, so its fade-and-shrink starts from the same values
 * every time.
 */
package com.example.chatbird.ui.view.chat

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.example.chatbird.R
import com.example.chatbird.adapter.TopMarginDecoration
import com.example.chatbird.adapter.chat.ChatRewardAdapter
import com.example.chatbird.databinding.ViewChatRewardBinding
import com.example.chatbird.model.IntimacyUpgradeMessageModel
import com.example.chatbird.ui.view.custom.CustomView
import com.example.chatbird.util.AnimateUtils
import com.example.chatbird.util.LogUtils
import com.example.chatbird.util.UiUtils

class ChatRewardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CustomView<ViewChatRewardBinding>(
    context,
    attrs,
    defStyleAttr,
) {
    override val layoutId: Int
        get() = R.layout.view_chat_reward

    /**
     * One adapter instance lives for the whole view; bindUpgradeData hands it newRights, and a
     * null newRights leaves the previous rows in place.
     */
    private var adapter = ChatRewardAdapter()

    init {
        // Hidden until show() is called, so it takes no layout space before the first level-up.
        visibility = GONE

        viewDataBinding.rvIntimacyReward.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // Vertical fading is switched on here, and bottomEdgeEffectEnabled allows the bottom
            // edge to fade over 15dp, hinting that more rewards lie below.
            isVerticalFadingEdgeEnabled = true
            fadingEdgeLength = UiUtils.getDimension(R.dimen.dp_15).toInt()
            bottomEdgeEffectEnabled = true
            addItemDecoration(TopMarginDecoration(UiUtils.getDimension(R.dimen.dp_4).toInt()))
            // Qualified with this@ChatRewardView because inside run a bare adapter would mean the
            // RecyclerView's own property.
            adapter = this@ChatRewardView.adapter
        }
    }

    /**
     * Does nothing when data or its inner data is null, so the view keeps its current state and no
     * animation runs.
     */
    fun bindUpgradeData(data: IntimacyUpgradeMessageModel?){
        data?.data?.run {
            this.newRights?.let { adapter.setData(it) }
            viewDataBinding.countText.text = oldLevel.toString()
            viewDataBinding.tvNewLevel.run {
                text = newLevel.toString()
                // These start values equal the first keyframes of showLevelAnimation (alpha 0,
                // scale 1.2), so the new level stays hidden during the slide-in and does not jump
                // when its animation begins.
                alpha = 0f
                scaleX = 1.2f
                scaleY = 1.2f
            }
            // Jumps back to the first row so the later smooth scroll to the bottom travels from
            // the top of the list.
            viewDataBinding.rvIntimacyReward.scrollToPosition(0)

            show()
        }
    }

    /**
     * Smooth-scrolls to the last item, returning without scrolling if the list has no layout
     * manager, no adapter or no items; a non-null duration replaces the scroller's distance-based
     * timing.
     */
    fun scrollToBottom(recyclerView: RecyclerView, duration: Int?) {
        val layoutManager = recyclerView.layoutManager ?: return
        val itemCount = recyclerView.adapter?.itemCount ?: return

        val smoothScroller = object : LinearSmoothScroller(recyclerView.context) {
            // Returns the fixed duration for whatever distance it is asked about; with null it
            // falls back to LinearSmoothScroller's own speed-based time.
            override fun calculateTimeForScrolling(dx: Int): Int {
                return if (duration != null) {
                    duration
                } else {
                    super.calculateTimeForScrolling(dx)
                }
            }
        }

        val scrollToPosition = itemCount - 1
        // An empty adapter gives itemCount - 1 = -1, so there is no target to scroll to.
        if (scrollToPosition < 0) return
        smoothScroller.targetPosition = scrollToPosition
        layoutManager.startSmoothScroll(smoothScroller)
    }
    
    fun show(){
        // INVISIBLE rather than GONE: the view takes part in layout and gets a real width while
        // staying unseen, and post runs the animation after that layout pass so view.width is no
        // longer zero.
        visibility = INVISIBLE
        post { runShowAnimation(this) }
    }
    
    companion object{
        fun runShowAnimation(view: ChatRewardView) {
            // 显示并执行属性动画
            LogUtils.d("ChatRewardView", "showWithAutoHide: widthValue = ${view.width.toFloat()}")
            // Negative own width: a 300px-wide view starts at translationX -300, fully shifted
            // left of its laid-out position, before it becomes visible.
            val widthValue = -(view.width.toFloat())
            view.run {
                translationX = widthValue
                visibility = VISIBLE
            }
            // 创建右移动画
            val moveRight = ObjectAnimator.ofFloat(view, "translationX", widthValue, 0f).apply {
                duration = 300 // 300ms
            }
            // 创建左移动画
            val moveLeft = ObjectAnimator.ofFloat(view, "translationX", 0f, widthValue).apply {
                duration = 400 // 400ms
            }
            moveLeft.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    view.visibility = GONE
                }
            })
            // 右移完成后执行等级框动画并滚动列表
            moveRight.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    view.showLevelAnimation() // 开始等级框动画

                    // 滚动到底部
                    val recyclerView = view.viewDataBinding.rvIntimacyReward
                    // Runs once the slide-in has finished, so the list scrolls to its last reward
                    // over 1000 ms while the level text animates.
                    view.scrollToBottom(recyclerView, 1000)
                }
            })

            // 帧动画结束后开始左移
            val frameAnimator = AnimateUtils.createFrameAnimator(
                view.viewDataBinding.ivIntimacyView,
                AnimateUtils.getIntimacyFrameRes(),
                38,
            ).apply {
                addListener(object : AnimatorListenerAdapter(){
                    override fun onAnimationEnd(animation: Animator) {
                        // The slide-out is tied to the end of the frame animation, not the
                        // slide-in, so how long the banner stays on screen depends on the frame
                        // animator's length.
                        moveLeft.start()
                    }
                })
            }
            // 创建动画集合
            AnimatorSet().apply {
                // Both start at the same moment; moveLeft is not in the set and is started only by
                // the frame animator's end listener.
                playTogether(moveRight, frameAnimator)
                start()
            }
        }

        /**
         * Starts the given set once, each time the animation it listens to ends; it does not
         * restart anything by itself.
         */
        private class SetLoopListener(private val set: AnimatorSet): AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                set.start()
            }
        }
    }

    /**
     * Fades tvNewLevel in over 333 ms, then shrinks it from 1.2 to 1.0 over 233 ms, so it settles
     * about 566 ms after the call.
     */
    fun showLevelAnimation() {
        // 等级框动画

        // 透明度动画
        val alphaAnim = ObjectAnimator.ofFloat(viewDataBinding.tvNewLevel, "alpha", 0f, 1f).apply {
            duration = 333
        }
        // 缩放动画（1.2 -> 1.0）
        val scaleXAnim = ObjectAnimator.ofFloat(viewDataBinding.tvNewLevel, "scaleX", 1.2f, 1.0f).apply {
            duration = 233
        }
        val scaleYAnim = ObjectAnimator.ofFloat(viewDataBinding.tvNewLevel, "scaleY", 1.2f, 1.0f).apply {
            duration = 233
        }

        // 使用 AnimatorSet 组合缩放动画
        val animatorSet = AnimatorSet().apply {
            playTogether(scaleXAnim, scaleYAnim)
        }

        // 透明度动画结束后执行缩放动画
        alphaAnim.addListener(SetLoopListener(animatorSet))
        alphaAnim.start()
    }
}
