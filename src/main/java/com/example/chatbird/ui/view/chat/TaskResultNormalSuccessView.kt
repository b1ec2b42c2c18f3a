/*
 * Renders a successful normal-task result card with an animated attribute bar. initDataBinding
 * builds the horizontal award list and sets progressBar to 0 of 100. bindData then loads the
 * person image from the TaskData and reads every number from the TaskDetailData awards. The
 * type-one award fills the intimacy and progress numbers. The type-zero award fills the attribute
 * text and icon and starts a one-second animator that drives progressBar, and attrAnimator keeps
 * that animator so a later bind without such an award can cancel it.
 */
package com.example.chatbird.ui.view.chat


import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.example.chatbird.R
import com.example.chatbird.adapter.task.TaskPropAdapter
import com.example.chatbird.databinding.ViewTaskResultNormalSuccessBinding
import com.example.chatbird.http.api.Award
import com.example.chatbird.http.api.TaskApi
import com.example.chatbird.http.api.TaskChallengeApi
import com.example.chatbird.ui.view.custom.CustomView
import com.example.chatbird.util.AttrUtils
import com.example.chatbird.util.UiUtils
import com.example.chatbird.viewmodel.filterUnrecognizedAwards
import com.example.chatbird.viewmodel.findFirstTypeOne
import com.example.chatbird.viewmodel.findFirstTypeZero

class TaskResultNormalSuccessView : CustomView<ViewTaskResultNormalSuccessBinding> {
    var propAdapter: TaskPropAdapter? = null
    /**
     * Holds the last started bar animator; it is only cleared in the branch with no award from
     * findFirstTypeZero.
     */
    private var attrAnimator: ValueAnimator? = null
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override val layoutId: Int get() {
        return R.layout.view_task_result_normal_success
    }

    override fun initDataBinding(context: Context) {
        super.initDataBinding(context)

        viewDataBinding.propList.setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false))
        val fadingEdgeLength = UiUtils.getDimension(R.dimen.dp_8).toInt()
        viewDataBinding.propList.setFadingEdgeLength(fadingEdgeLength)
        viewDataBinding.propList.setHorizontalFadingEdgeEnabled(true)
        propAdapter = TaskPropAdapter()
        viewDataBinding.propList.setAdapter(propAdapter)

        // 初始化进度条
        viewDataBinding.layoutAward.progressBar.progress = 0
        // With a max of 100, a total above 100 simply fills the bar, since ProgressBar clamps
        // progress to its max.
        viewDataBinding.layoutAward.progressBar.setMax(100)
    }


    /**
     * Unlike the finish view, the result line and all award values here come from taskDetailData
     * rather than taskData.
     */
    fun bindData(taskData: TaskApi.TaskData, taskDetailData: TaskChallengeApi.TaskDetailData) {

        // 显示图片
        Glide.with(context)
            .load(taskData.personIcon)
            .into(viewDataBinding.taskImage)


        // 给定成功文本
        viewDataBinding.resultText.text = context.getString(R.string.task_result_content, taskDetailData.resultMessage)

        // 找出属性为1的项并给定结果
        taskDetailData.awards?.findFirstTypeOne()
            ?.let {
                // The intimacy text is the value before this task: total 35 with delta 5 shows 30,
                // while progressText shows 35; a total of 130 shows 100 there because of
                // coerceAtMost.
                viewDataBinding.layoutAward.intimacyText.text = (it.total - it.delta).toInt().toString()
                viewDataBinding.layoutAward.progressText.text = it.total.toInt().coerceAtMost(100).toString()
            }
            ?: run {
                viewDataBinding.layoutAward.intimacyText.text = context.getString(R.string.empty_content)
                viewDataBinding.layoutAward.progressText.text = context.getString(R.string.empty_content)
            }

        // 找出属性为0的项并给定结果(对应属性)
        taskDetailData.awards?.findFirstTypeZero()
            ?.let {
                viewDataBinding.layoutAward.attrText.text =
                    context.getString(R.string.task_result_name_and_value, it.name, it.delta)
                AttrUtils.setAttrImageIcon(it.labelId, viewDataBinding.layoutAward.ivTaskAttr)
                // 属性展示动画
                val animator = ValueAnimator.ofInt(0, it.total.toInt())
                animator.setDuration(1000)
                // Each frame copies the animated Int into the bar, counting from 0 up to the total
                // over 1000 ms.
                animator.addUpdateListener {
                    viewDataBinding.layoutAward.progressBar.progress = it.getAnimatedValue() as Int
                }
                animator.start()
                attrAnimator = animator
            }?: run {
            // The text, the bar, the icon and any running animation are all reset here.
            attrAnimator?.cancel()
            attrAnimator = null
            viewDataBinding.layoutAward.progressBar.progress = 0
            viewDataBinding.layoutAward.ivTaskAttr.setImageDrawable(null)
            viewDataBinding.layoutAward.attrText.text = context.getString(R.string.empty_content)
        }

        // 给定奖励列表
        propAdapter?.setData(
            taskDetailData.awards?.run {
            // Null awards pass an empty list, so the adapter drops any earlier awards.
            filterUnrecognizedAwards()
        } ?: ArrayList<Award>()
        )
    }
}
