/*
 * Shows a reward notification that slides in from the left, plays a background frame animation,
 * then slides back out and hides itself. bind fills in the texts and loads the icon with Glide,
 * and scheduleShow runs whether the load succeeds or fails. scheduleShow waits one layout pass,
 * then starts the animation chain in the companion. Listeners link the chain: the slide-in and the
 * background play together, the background's end starts the slide-out, and the slide-out's end
 * sets the view GONE.
 */
package com.example.chatbird.ui.view.chat

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.Glide
import com.example.chatbird.R
import com.example.chatbird.databinding.ViewRewardNotificationBinding
import com.example.chatbird.model.DiamondRewardModel
import com.example.chatbird.ui.view.custom.CustomView
import com.example.chatbird.util.AnimateUtils
import com.example.chatbird.util.LogUtils

class RewardNotificationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CustomView<ViewRewardNotificationBinding>(context, attrs, defStyleAttr) {

    /**
     * Starts GONE so nothing shows until bind has finished loading the icon.
     */
    init {
        visibility = View.GONE
    }

    override val layoutId: Int get() = R.layout.view_reward_notification

    fun bind(model: DiamondRewardModel) {
        viewDataBinding.tvTime.text = model.data.title
        viewDataBinding.tvContent.text = model.data.rule
        viewDataBinding.tvTitle.text = model.data.description

        Glide.with(context)
            .load(model.data.icon)
            .listener(object : RequestListener<Drawable> {
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning true tells Glide the resource was handled here, so the drawable is
                    // set by hand before the view is shown.
                    viewDataBinding.ivEnd.setImageDrawable(resource)
                    scheduleShow()
                    return true
                }
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // A failed icon load still shows the notification, and returning false leaves
                    // the failure handling to Glide.
                    scheduleShow()
                    return false
                }
            }).into(viewDataBinding.ivEnd)
    }

    fun scheduleShow() {
        // INVISIBLE, unlike GONE, lets the view be measured and laid out without being drawn, and
        // post defers the animation until after that layout, so width is known.
        visibility = View.INVISIBLE
        post { showWithAutoHide(this) }
    }

    companion object {
        private fun showWithAutoHide(view: RewardNotificationView) {
            // For a width of 300 px, the view starts at translationX -300 and slides to 0 over 300
            // ms, then later slides back to -300 over 400 ms.
            val widthValue = view.width.toFloat()
            LogUtils.d("RewardNotificationView","showWithAutoHide: widthValue = $widthValue")
            view.translationX = -widthValue
            view.visibility = View.VISIBLE

            // 1. 视图整体从左往右滑动
            val enterAnim = ObjectAnimator.ofFloat(view, "translationX", -widthValue, 0f).apply {
                duration = 300
            }
            // 2. 背景帧动画
            val bgAnim = AnimateUtils.createFrameAnimator(
                view.viewDataBinding.ivRewardNotificationBg,
                AnimateUtils.getRewardNotificationBgFrameRes(),
                38
            )

            // 3. 自动隐藏动画
            val hideAnim = ObjectAnimator.ofFloat(view, "translationX", 0f, -widthValue).apply {
                duration = 400
                // 隐藏后隐藏视图
                addListener(VisibilityEndListener(view))
            }

            // Hiding is tied to the end of the background frame animation, not to a fixed delay.
            bgAnim.addListener(RestartAnimatorListener(hideAnim))
            // 组合动画：先滑动+背景，背景播放结束后自动隐藏
            val animSet = AnimatorSet()
            animSet.playTogether(enterAnim, bgAnim)
            animSet.start()
        }
    }
}
