/*
 * Renders the start card of a normal task: a numbered title, the circle-cropped avatar of the
 * person found by pid through the shared virtual view model, the task scene and the prologue.
 * initDataBinding adds nothing, so bindData sets every view.
 */
package com.example.chatbird.ui.view.chat

import com.bumptech.glide.load.resource.bitmap.CircleCrop

import app.core.ViewModelLocator

import android.content.Context
import android.util.AttributeSet

import com.bumptech.glide.Glide
import com.example.chatbird.R
import com.example.chatbird.databinding.ViewTaskStartNormalBinding
import com.example.chatbird.http.api.TaskApi
import com.example.chatbird.ui.view.custom.CustomView

class TaskStartNormalView : CustomView<ViewTaskStartNormalBinding> {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override val layoutId: Int get() {
        return R.layout.view_task_start_normal
    }

    override fun initDataBinding(context: Context) {
        super.initDataBinding(context)
    }

    /**
     * Joins the position and the name, so position 2 with name X gives 任务2: X; a null value would
     * appear as the text null.
     */
    fun buildTitle(taskData: TaskApi.TaskData) = "任务${taskData.normalTaskPosition}: ${taskData.taskName}"

    /**
     * A null pid is replaced by an empty string before the lookup, the same as orEmpty in
     * TaskStartBigView.
     */
    fun bindData(taskData: TaskApi.TaskData) {
        // 显示任务序号加名称
        viewDataBinding.titleText.text = buildTitle(taskData)

        // 显示人物图片
        Glide.with(context)
            .load(ViewModelLocator.getInstance().getVirtualViewModel().findVirtualPerson(taskData.pid ?: "")?.avatar)
            .placeholder(R.drawable.circle_avatar)
            .transform(CircleCrop())
            .into(viewDataBinding.avatarImage)
        // 给定任务场景文本
        viewDataBinding.sceneText.text = taskData.taskScene
        // 给定任务背景文本
        viewDataBinding.prologueText.text = taskData.taskPrologue
    }
}
