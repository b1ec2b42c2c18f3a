/*
 * Drives the header of a task detail screen. It switches between an ongoing layout and a finished
 * layout, each with a circle animation, reveals scene and result text one character at a time, and
 * animates a progress bar toward a target based on the score. Callers choose a state with
 * showOngoingState, showFinishedState or updateForTaskType, and they clear everything with
 * resetState. The ValueAnimators' update callbacks run the companion's static helpers.
 */
package com.example.chatbird.ui.view.chat

import com.bumptech.glide.load.resource.bitmap.CircleCrop
import app.core.ViewModelLocator
import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.example.chatbird.R
import com.example.chatbird.databinding.ViewTaskDetailHeadBinding
import com.example.chatbird.http.api.TaskApi
import com.example.chatbird.http.api.TaskChallengeApi
import com.example.chatbird.ui.view.custom.CustomView

/**
 * 任务详情详情头部 View
 *
 */
class TaskDetailHeadView : CustomView<ViewTaskDetailHeadBinding> {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    companion object {
        // Copies the animator's current float into the progress bar on each frame.
        fun updateProgress(view: TaskDetailHeadView, animation: ValueAnimator) {
            val animatedValue = animation.animatedValue as Float
            view.viewDataBinding.progressView.progress = animatedValue
        }

        // Shows the first charCount characters of the text, and a null text sets the view's text
        // to null.
        fun updateTypedText(view: TextView, text: String?, animation: ValueAnimator) {
            val charCount = animation.animatedValue as Int
            view.text = text?.substring(0, charCount)
        }
    }

    override val layoutId: Int get() = R.layout.view_task_detail_head

    override fun initDataBinding(context: Context) {
        super.initDataBinding(context)
        viewDataBinding.circleFinished.apply {
            // Both circles get the same color and a 300 ms duration here, before any state method
            // starts them.
            setCircleColor(R.color.white)
            circleDuration = 300
        }
        viewDataBinding.circleOngoing.apply {
            setCircleColor(R.color.white)
            circleDuration = 300
        }
    }

    /**
     * Animates an Int from 0 to the text length, so with a duration of 1000 a 5-character text
     * gains about one character every 200 ms. A null text animates from 0 to 0 and shows null. The
     * optional listener lets the caller chain the next step when the animation ends.
     */
    fun typeText(
        textView: TextView,
        text: String?,
        duration: Long,
        listener: Animator.AnimatorListener?
    ) {
        ValueAnimator.ofInt(0, text?.length ?: 0).apply {
            this.duration = duration
            addUpdateListener { animation -> updateTypedText(textView, text, animation) }
            listener?.let { addListener(it) }
            start()
        }
    }

    /**
     * Hides both circles and stops their animations, leaving the layouts and texts unchanged.
     */
    fun hideCircleViews() {
        viewDataBinding.circleFinished.visibility = View.GONE
        viewDataBinding.circleOngoing.visibility = View.GONE
        viewDataBinding.circleFinished.stopAnimation()
        viewDataBinding.circleOngoing.stopAnimation()
    }

    fun showFinishedState(t: TaskApi.TaskData) {
        viewDataBinding.layoutOngoing.visibility = View.GONE
        viewDataBinding.layoutFinished.visibility = View.VISIBLE
        // Clears the big scene text so that a later typeResultMessage types into an empty view.
        viewDataBinding.tvTaskBigScene.text = null
        viewDataBinding.circleFinished.visibility = View.VISIBLE
        viewDataBinding.circleFinished.startAnimation()
        viewDataBinding.tvNegativeDecision.text = t.negativeDecision
        viewDataBinding.tvPositiveDecision.text = t.positiveDecision
        // Progress is reset to 0 so that setDecision next animates up from zero.
        viewDataBinding.progressView.progress = 0f
        val virtualPerson =
            ViewModelLocator.getInstance().virtualViewModel.findVirtualPerson(t.pid ?: "")
        virtualPerson?.let { person ->
            Glide.with(context).load(person.avatar).placeholder(R.drawable.circle_avatar).transform(CircleCrop())
                .into(viewDataBinding.ivTaskAvatar)
        }
    }

    fun showOngoingState(t: TaskApi.TaskData) {
        viewDataBinding.layoutFinished.visibility = View.GONE
        viewDataBinding.layoutOngoing.visibility = View.VISIBLE
        viewDataBinding.tvTaskScene.text = null
        viewDataBinding.circleOngoing.visibility = View.VISIBLE
        viewDataBinding.circleOngoing.startAnimation()
    }

    /**
     * Puts the placeholder avatar back, empties both scene texts and the progress, and hides and
     * stops both circles. Layout visibility is left as it is.
     */
    fun resetState() {
        Glide.with(context).load(R.drawable.ic_default_placeholder).transform(CircleCrop())
            .into(viewDataBinding.ivTaskAvatar)
        viewDataBinding.tvTaskScene.text = null
        viewDataBinding.tvTaskBigScene.text = null
        viewDataBinding.progressView.progress = 0f
        viewDataBinding.circleOngoing.visibility = View.GONE
        viewDataBinding.circleFinished.visibility = View.GONE
        viewDataBinding.circleOngoing.stopAnimation()
        viewDataBinding.circleFinished.stopAnimation()
    }

    fun typeResultMessage(
        taskData: TaskApi.TaskData,
        taskDetailData: TaskChallengeApi.TaskDetailData,
        listener: Animator.AnimatorListener?
    ) {
        typeText(viewDataBinding.tvTaskBigScene, taskDetailData.resultMessage, 1000, listener)
    }

    fun typeTaskScene(
        taskData: TaskApi.TaskData,
        taskDetailData: TaskChallengeApi.TaskDetailData,
        listener: Animator.AnimatorListener?
    ) {
        typeText(viewDataBinding.tvTaskScene, taskDetailData.taskScene, 1000, listener)
    }

    fun updateForTaskType(taskData: TaskApi.TaskData) {
        // Type 1 starts the ongoing circle and type 2 starts the finished circle, each clearing
        // its matching text, and any other type changes nothing. This method does not switch which
        // layout is visible.
        when (taskData.taskType) {
            1 -> {
                viewDataBinding.tvTaskScene.text = null
                viewDataBinding.circleOngoing.visibility = View.VISIBLE
                viewDataBinding.circleOngoing.startAnimation()
            }

            2 -> {
                viewDataBinding.tvTaskBigScene.text = null
                viewDataBinding.circleFinished.visibility = View.VISIBLE
                viewDataBinding.circleFinished.startAnimation()
            }
        }
    }

    fun setDecision(taskDetailData: TaskChallengeApi.TaskDetailData) {
        val currentProgress = viewDataBinding.progressView.progress
        // For example, score 15 and maxRound 3 give 15 / 30 = 0.5. The division is floating-point,
        // so a maxRound of 0 gives a non-finite target.
        val targetProgress = taskDetailData.score.toFloat() / (taskDetailData.maxRound * 10)
        // Runs for 1000 ms from whatever progress the bar shows now, so repeated calls continue
        // from the last value.
        ValueAnimator.ofFloat(currentProgress, targetProgress).apply {
            duration = 1000
            addUpdateListener { animation -> updateProgress(this@TaskDetailHeadView, animation) }
            start()
        }
    }
}
