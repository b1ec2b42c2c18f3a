/*
 * Renders the start card of a task. bindData picks the title template from isHighPriority and
 * looks up the avatar of the person whose id is pid through the shared virtual view model. It
 * loads that avatar circle-cropped, then copies taskScene and taskTarget into their text views.
 */
package com.example.chatbird.ui.view.chat

import com.bumptech.glide.load.resource.bitmap.CircleCrop

import app.core.ViewModelLocator

import android.content.Context
import android.util.AttributeSet

import com.bumptech.glide.Glide
import com.example.chatbird.R
import com.example.chatbird.databinding.ViewTaskStartBigBinding
import com.example.chatbird.http.api.TaskApi
import com.example.chatbird.ui.view.custom.CustomView
import com.example.chatbird.viewmodel.isHighPriority

class TaskStartBigView : CustomView<ViewTaskStartBigBinding> {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override val layoutId: Int get() {
        return R.layout.view_task_start_big
    }

    override fun initDataBinding(context: Context) {
        super.initDataBinding(context)
    }

    /**
     * Both titles format taskName; isHighPriority only decides whether task_title_final_decision
     * or task_title_decision wraps it. A null pid goes through orEmpty before the lookup, and
     * circle_avatar is shown while the image loads.
     */
    fun bindData(taskData: TaskApi.TaskData) {

        // 判断大任务还是超大
        if (taskData.isHighPriority()){
            viewDataBinding.titleText.setText(context.getString(R.string.task_title_final_decision, taskData.taskName))
        }else{
            viewDataBinding.titleText.setText(context.getString(R.string.task_title_decision, taskData.taskName))
        }

        // 显示图片
        Glide.with(context)
            .load(
                ViewModelLocator.getInstance().getVirtualViewModel()
                    .findVirtualPerson(taskData.pid.orEmpty())?.avatar
            )
            .placeholder(R.drawable.circle_avatar)
            .transform(CircleCrop())
            .into(viewDataBinding.avatarImage)
        // 给定任务场景文本
        viewDataBinding.sceneText.setText(taskData.taskScene)
        // 给定任务目的文本
        viewDataBinding.targetText.setText(taskData.taskTarget)
    }
}
