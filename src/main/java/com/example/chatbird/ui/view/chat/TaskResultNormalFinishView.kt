/*
 * Renders a finished normal-task result card from a single TaskData. initDataBinding must run
 * first: it sets up propList as a horizontal list with faded edges and creates propAdapter, which
 * bindData later fills. bindData loads the person image and formats finalResult into the result
 * line. It then fills the intimacy and attribute rows from the awards picked by findFirstTypeOne
 * and findFirstTypeZero, clearing each row when no such award exists, and finally passes the
 * filtered awards to the adapter.
 */
package com.example.chatbird.ui.view.chat

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.example.chatbird.R
import com.example.chatbird.adapter.task.TaskPropAdapter
import com.example.chatbird.databinding.ViewTaskResultNormalFinishBinding
import com.example.chatbird.http.api.TaskApi
import com.example.chatbird.ui.view.custom.CustomView
import com.example.chatbird.util.AttrUtils
import com.example.chatbird.util.UiUtils
import com.example.chatbird.viewmodel.filterUnrecognizedAwards
import com.example.chatbird.viewmodel.findFirstTypeOne
import com.example.chatbird.viewmodel.findFirstTypeZero

class TaskResultNormalFinishView : CustomView<ViewTaskResultNormalFinishBinding> {
    /**
     * Stays null until initDataBinding runs; bindData uses a safe call, so a bind before that
     * skips the award list without failing.
     */
    var propAdapter: TaskPropAdapter? = null
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override val layoutId: Int get() {
        return R.layout.view_task_result_normal_finish
    }

    override fun initDataBinding(context: Context) {
        super.initDataBinding(context)

        viewDataBinding.propList.setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false))
        // The dp_8 dimension, converted to whole pixels, sets how wide the fade is at each
        // horizontal end of the list.
        val fadeEdgeLength = UiUtils.getDimension(R.dimen.dp_8).toInt()
        viewDataBinding.propList.setFadingEdgeLength(fadeEdgeLength)
        viewDataBinding.propList.setHorizontalFadingEdgeEnabled(true)
        propAdapter = TaskPropAdapter()
        viewDataBinding.propList.setAdapter(propAdapter)
    }

    fun bindData(taskData: TaskApi.TaskData) {
        // 显示人物图片
        Glide.with(context)
            .load(taskData.personIcon)
            .into(viewDataBinding.taskImage)

        // 给定成功文本
        viewDataBinding.resultText.text = context.getString(R.string.task_result_normal_finish, taskData.finalResult)

        // 给定亲密值文本
        taskData.awards?.findFirstTypeOne()
            ?.let {
                viewDataBinding.layoutAward.intimacyText.text = context.getString(
                    R.string.task_result_normal_finish_intimacy,
                    it.name, it.delta
                )
            }
            ?: run {
                // With no award from findFirstTypeOne, or with null awards, the row shows
                // empty_content, so a rebound view never keeps the previous task's value.
                viewDataBinding.layoutAward.intimacyText.text =
                    context.getString(R.string.empty_content)
            }

        // 给定属性名及属性图片
        taskData.awards?.findFirstTypeZero()
            ?.let {
                viewDataBinding.layoutAward.attrText.text = context.getString(
                    R.string.task_result_normal_finish_attr,
                    it.name, it.delta
                )
                // The icon is set only in this branch. When there is no type-zero award, the
                // attribute image is cleared.
                AttrUtils.setAttrImageIcon(it.labelId, viewDataBinding.layoutAward.ivTaskAttr)
            }?: run {
            viewDataBinding.layoutAward.attrText.text = context.getString(R.string.empty_content)
            viewDataBinding.layoutAward.ivTaskAttr.setImageDrawable(null)
        }

        // 给定奖励列表
        propAdapter?.setData(
            taskData.awards?.run {
                // Null awards give an empty ArrayList, so the adapter is still reset rather than
                // left holding an old list.
                filterUnrecognizedAwards()
            } ?: ArrayList()
        )
    }
}
