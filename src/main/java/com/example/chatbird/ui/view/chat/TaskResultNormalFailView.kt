/*
 * Renders a failed normal-task result card. bindData loads the task's personIcon into taskImage
 * through Glide, then writes resultMessage and failMessage from the TaskDetailData into resultText
 * and failText, while initDataBinding only defers to the base class.
 */
package com.example.chatbird.ui.view.chat

import android.content.Context
import android.util.AttributeSet

import com.bumptech.glide.Glide
import com.example.chatbird.R
import com.example.chatbird.databinding.ViewTaskResultNormalFailBinding
import com.example.chatbird.http.api.TaskApi
import com.example.chatbird.http.api.TaskChallengeApi
import com.example.chatbird.ui.view.custom.CustomView

class TaskResultNormalFailView : CustomView<ViewTaskResultNormalFailBinding> {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override val layoutId: Int get() {
        return R.layout.view_task_result_normal_fail
    }

    override fun initDataBinding(context: Context) {
        super.initDataBinding(context)
    }

    /**
     * Needs both objects because the picture comes from the TaskData and both texts from the
     * TaskDetailData; each call overwrites all three views.
     */
    fun bindData(taskData: TaskApi.TaskData, taskDetailData: TaskChallengeApi.TaskDetailData) {

        // 显示图片
        Glide.with(context)
            .load(taskData.personIcon)
            .into(viewDataBinding.taskImage)
        // 给定结果文本和失败文本
        viewDataBinding.resultText.text = taskDetailData.resultMessage
        viewDataBinding.failText.text = taskDetailData.failMessage

    }
}
