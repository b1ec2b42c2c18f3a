/*
 * Shows a full-screen page for moving from the selected circle to another, counts down four
 * seconds, then plays a short tilt-and-shrink animation before reporting the move and closing. The
 * view models are assigned in initView, and initListener reads them, so initView must run first.
 * Either the finished countdown or the in-circle button enters onClickInCircle, which runs the
 * animation only once. The end of the animation calls notifyCrossCircle, which passes the jump
 * data on and closes the page. Every exit path cancels the timer.
 */
package com.example.chatbird

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import app.core.ViewModelLocator
import com.example.chatbird.app.AppActivity
import com.example.chatbird.databinding.ActivityCrossCircleBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.example.chatbird.util.TimeUtils
import com.example.chatbird.util.UiUtils
import com.example.chatbird.viewmodel.JumpDataViewModel
import com.example.chatbird.viewmodel.UserCircleViewModel
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar

class CrossCircleActivity : AppActivity<ActivityCrossCircleBinding>() {

    private lateinit var jumpDataViewModel: JumpDataViewModel
    private lateinit var userCircleViewModel: UserCircleViewModel
    /**
     * Set once entering starts, so a second tap or a late timer finish does not restart the
     * animation and report the move twice.
     */
    private var flag: Boolean = false

    private var mCountDownTimer: CountDownTimer? = null

    override fun createStatusBarConfig(): ImmersionBar {
        // FLAG_HIDE_BAR hides both the status bar and the navigation bar, so the page fills the
        // whole screen.
        return super.createStatusBarConfig().hideBar(BarHide.FLAG_HIDE_BAR)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_cross_circle
    }

    override fun initData() {
        initTimer()
    }

    override fun initListener() {
        super.initListener()
        // The id is converted to Long for findCircleById; when no circle matches, the target name
        // and image URL are null, so that label is empty and Glide gets a null model.
        jumpDataViewModel.jumpData.observe(this) { viewResult ->
            if (viewResult.hasData()) {
                val jumpData = viewResult.data
                val jumpCircle = userCircleViewModel.findCircleById(jumpData!!.jumpCircle.toLong())
                val avatarUrl = jumpCircle?.jumpImage
                val fromCircleName = userCircleViewModel.getSelectedCircle()?.circleName
                val toCircleName = jumpCircle?.circleName

                // The date is shown with slashes between year, month and day.
                viewDataBinding.tvDate.text = TimeUtils.getToday("yyyy/MM/dd")
                viewDataBinding.tvFromCircle.text = fromCircleName
                viewDataBinding.tvToCircle.text = toCircleName
                Glide.with(this).load(avatarUrl).into(viewDataBinding.ivJumpImage)
            }
        }

        viewDataBinding.btnClose.setOnClickListener { closePage() }
        viewDataBinding.btnInCircle.setOnClickListener { onClickInCircle() }
        // Back is routed through closePage so the timer is cancelled before finish; without this
        // the timer could still fire after the page closes.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                closePage()
            }
        })
    }

    override fun initView() {
        // These must be assigned before initListener observes jumpData, or the lateinit fields
        // throw.
        jumpDataViewModel = ViewModelLocator.getInstance().jumpDataViewModel
        userCircleViewModel = ViewModelLocator.getInstance().userCircleViewModel

        showBgAnimation()
    }

    private fun closePage() {
        mCountDownTimer?.cancel()
        finish()
    }

    override fun onDestroy() {
        mCountDownTimer?.cancel()
        super.onDestroy()
    }

    private fun initTimer() {
        // Ticks about once a second for 4,000 ms; a tick with 3,990 ms left shows 3s, and onFinish
        // follows after the last tick.
        mCountDownTimer = object : CountDownTimer(4000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val seconds = updateCountdownText(millisUntilFinished)
                viewDataBinding.tvCountDownTime.text = "$seconds" + "s"
                viewDataBinding.tvCountDown.text = " ($seconds" + "s)"
            }

            override fun onFinish() {
                // Entering automatically when the countdown ends uses the same path as a tap, so
                // the flag still blocks a repeat.
                onClickInCircle()
            }
        }
        mCountDownTimer?.start()
    }

    internal fun updateCountdownText(millisUntilFinished: Long): Int {
        // Integer division truncates, so 2,500 ms gives 2 and anything under 1,000 ms gives 0.
        return (millisUntilFinished / 1000).toInt()
    }

    internal fun onClickInCircle() {
        // Close is disabled before the flag check, so once entering starts the user cannot close
        // the page midway.
        viewDataBinding.btnClose.isEnabled = false
        if (flag) return
        flag = true
        viewDataBinding.btnInCircle.isSelected = true
        // INVISIBLE, unlike GONE, keeps the label's measured size, which the delayed call reads as
        // the start size of the shrink to 0 by 0.
        viewDataBinding.tvCountDown.visibility = View.INVISIBLE
        postDelayed({
            // 开始动画
            showAnimation(viewDataBinding.tvCountDown, viewDataBinding.tvCountDown.width, viewDataBinding.tvCountDown.height, 0, 0)
        }, 100)
    }

    /**
     * 通知完成跨圈意愿
     */
    private fun notifyCrossCircle() {
        // After 500 ms the latest jumpData value is read, which may be null, and its data is
        // passed to setCrossCircle before the page closes.
        postDelayed({
            val jumpDataResult = jumpDataViewModel.jumpData.value
            jumpDataViewModel.setCrossCircle(jumpDataResult?.data)
            closePage()
        }, 500)
    }

    /**
     * Rotates rotateView from 0 to -8 degrees while the countdown label shrinks from the given
     * size to the end size; both run for 250 ms together, and the end of the set starts
     * notifyCrossCircle.
     */
    private fun showAnimation(countDownTv: TextView, startWidth: Int, startHeight: Int, endWidth: Int, endHeight: Int) {
        val animator: ObjectAnimator = ObjectAnimator.ofFloat(viewDataBinding.rotateView, "rotation", 0f, -8f)
        animator.duration = 250 // 设置动画持续时间
        animator.repeatCount = 0 // 不重复播放
        // The pivot is set before the start so the view turns around this point and not around its
        // centre.
        viewDataBinding.rotateView.pivotX = UiUtils.getDimension(R.dimen.dp_16)
        viewDataBinding.rotateView.pivotY = UiUtils.getDimension(R.dimen.dp_81)
        animator.start()

        // 创建ObjectAnimator并指定动画和属性
        val layoutParamsAnimation = ObjectAnimator.ofPropertyValuesHolder(
            countDownTv,
            PropertyValuesHolder.ofInt("width", startWidth, endWidth),
            PropertyValuesHolder.ofInt("height", startHeight, endHeight)
        )

        // 设置动画持续时间
        layoutParamsAnimation.duration = 250 // 250ms

        // 动画过程中更新布局参数
        layoutParamsAnimation.addUpdateListener { animation ->
            val animatedWidthValue: Int = animation.getAnimatedValue("width") as Int
            // Values are read by the names given to the holders above, and the Int casts hold
            // because both holders are ofInt.
            val animatedHeightValue: Int = animation.getAnimatedValue("height") as Int
            val layoutParams = countDownTv.layoutParams
            layoutParams.width = animatedWidthValue
            layoutParams.height = animatedHeightValue
            // Assigning layoutParams back requests a new layout; only changing the fields of the
            // same object would not resize the view.
            countDownTv.layoutParams = layoutParams
        }

        val animatorSet = AnimatorSet()

        // 将动画添加到AnimatorSet
        animatorSet.playTogether(animator, layoutParamsAnimation)

        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                notifyCrossCircle()
            }
        })

        animatorSet.start()
    }

    /**
     * Loads the raw GIF into the background view and limits it to one loop when it is ready.
     */
    private fun showBgAnimation() {
        // The background gif plays once.
        Glide.with(this).asGif().load(R.raw.cross_circle_bg)
            .listener(object : RequestListener<GifDrawable> {
                // Returning false lets Glide go on with its normal handling of the failure.
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<GifDrawable>, isFirstResource: Boolean): Boolean = false

                override fun onResourceReady(resource: GifDrawable, model: Any, target: Target<GifDrawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    // A loop count of 1 makes the GIF play once and then stop; returning false
                    // lets Glide set the drawable on the view.
                    resource.setLoopCount(1)
                    return false
                }
            })
            .into(viewDataBinding.ivBg)
    }
}
