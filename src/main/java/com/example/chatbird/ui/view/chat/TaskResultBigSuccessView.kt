/*
 * Renders the success-result card for a TaskChallengeApi.TaskDetailData: the result message, a
 * background image, the intimacy before the award, the total capped at 100, an attribute line
 * whose gain animates a progress bar, and a horizontal prop list. The type-one, type-zero and
 * type-minus-one awards are found by the findFirst helpers, and missing ones write empty_content
 * or reset the bar. initDataBinding must run first: it creates the prop adapter and sets the bar
 * to 0 out of 100, the scale the animation fills.
 */
package com.example.chatbird.ui.view.chat

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.example.chatbird.R
import com.example.chatbird.adapter.task.TaskPropAdapter
import com.example.chatbird.databinding.ViewTaskResultBigSuccessBinding
import com.example.chatbird.http.api.TaskChallengeApi
import com.example.chatbird.ui.view.custom.CustomView
import com.example.chatbird.util.AttrUtils
import com.example.chatbird.util.UiUtils
import com.example.chatbird.viewmodel.filterUnrecognizedAwards
import com.example.chatbird.viewmodel.findFirstTypeMinusOne
import com.example.chatbird.viewmodel.findFirstTypeOne
import com.example.chatbird.viewmodel.findFirstTypeZero

@StabilityInferred(parameters = 0)
class TaskResultBigSuccessView : CustomView<ViewTaskResultBigSuccessBinding> {
    private var propAdapter: TaskPropAdapter? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun bindTaskDetailData(taskDetailData: TaskChallengeApi.TaskDetailData) {
        viewDataBinding.taskFinalResultText.text = taskDetailData.resultMessage

        val background = taskDetailData.awards?.let { it.findFirstTypeMinusOne() }?.image

        // Center-crops, then rounds the corners by dp_8 pixels.
        Glide.with(context)
            .load(background)
            .transform(
                MultiTransformation(
                    com.bumptech.glide.load.resource.bitmap.CenterCrop(), RoundedCorners(
                        UiUtils.getDimension(R.dimen.dp_8).toInt()
                    )
                )
            )
            .into(viewDataBinding.taskBackground)

        // A plain let, so a missing award still reaches the else branch.
        taskDetailData.awards?.let { it.findFirstTypeOne() }.let {
            if (it != null) {
                // Shows the value before this award: total 40 with delta 5 displays 35. The
                // percent line shows the total capped at 100, so 130 displays 100.
                viewDataBinding.taskIntimacyContent.currentIntimacy.text = (it.total - it.delta).toInt().toString()
                viewDataBinding.taskIntimacyContent.currentIntimacyPercent.text =
                    it.total.toInt().coerceAtMost(100).toString()
            } else {
                viewDataBinding.taskIntimacyContent.currentIntimacy.text =
                    context.getString(R.string.empty_content)
                viewDataBinding.taskIntimacyContent.currentIntimacyPercent.text =
                    context.getString(R.string.empty_content)
            }
        }

        taskDetailData.awards?.let { it.findFirstTypeZero() }.let {
            if (it != null) {
                viewDataBinding.taskIntimacyContent.taskAttrName.text = context.getString(
                    R.string.task_result_name_and_value, it.name, it.delta
                )

                AttrUtils.setAttrImageIcon(it.labelId, viewDataBinding.taskIntimacyContent.ivTaskAttr)


                // Animates the bar from 0 to delta over 1000 ms; inside the listener, it is the
                // animator, not the award. Since max is 100, the ProgressBar clamps a delta above
                // 100 to a full bar.
                ValueAnimator.ofInt(0, it.delta).apply {
                    duration = 1000
                    addUpdateListener { updateProgress(it) }
                    start()
                }

            } else {
                viewDataBinding.taskIntimacyContent.taskAttrName.text =
                    context.getString(R.string.empty_content)
                viewDataBinding.taskIntimacyContent.ivTaskAttr.setImageDrawable(null)
                // Resets the bar so progress from a previous bind does not remain.
                viewDataBinding.taskIntimacyContent.taskProgressBar.progress = 0
            }
        }

        // A null award list, filtered list or adapter falls through to clearing the props.
        taskDetailData.awards?.let { awards ->
            awards.filterUnrecognizedAwards()?.let { awards ->
                propAdapter?.let { propAdapter ->
                    propAdapter.setData(awards)
                    return
                }
            }
        }

        propAdapter?.setData(ArrayList())
    }

    override fun initDataBinding(context: Context) {
        super.initDataBinding(context)
        viewDataBinding.propList.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        val length = UiUtils.getDimension(R.dimen.dp_8).toInt()
        viewDataBinding.propList.setFadingEdgeLength(length)
        viewDataBinding.propList.isHorizontalFadingEdgeEnabled = true

        propAdapter = TaskPropAdapter()
        viewDataBinding.propList.adapter = propAdapter
        // The bar counts from 0 to 100, so an award delta maps one-to-one onto bar units.
        viewDataBinding.taskIntimacyContent.taskProgressBar.progress = 0
        viewDataBinding.taskIntimacyContent.taskProgressBar.max = 100
    }

    private fun updateProgress(it: ValueAnimator) {
        // The cast holds because ValueAnimator.ofInt yields Int values.
        viewDataBinding.taskIntimacyContent.taskProgressBar.progress = it.animatedValue as Int
    }

    override val layoutId: Int get() {
        return R.layout.view_task_result_big_success
    }
}
