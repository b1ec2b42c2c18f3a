/*
 * Renders the finish-result card for a TaskApi.TaskData: the result message, the background from
 * the findFirstTypeMinusOne award, an intimacy line from the findFirstTypeOne award, an attribute
 * line and icon from the findFirstTypeZero award, and a horizontal prop list. Each section has a
 * not-found branch that writes empty_content or clears the icon, so rebinding with less data
 * overwrites earlier values. The prop adapter is created in initDataBinding, and prop updates are
 * skipped while it is null.
 */
package com.example.chatbird.ui.view.chat

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.example.chatbird.R
import com.example.chatbird.adapter.task.TaskPropAdapter
import com.example.chatbird.databinding.ViewTaskResultBigFinishBinding
import com.example.chatbird.http.api.TaskApi
import com.example.chatbird.ui.view.custom.CustomView
import com.example.chatbird.util.AttrUtils
import com.example.chatbird.util.UiUtils
import com.example.chatbird.viewmodel.filterUnrecognizedAwards
import com.example.chatbird.viewmodel.findFirstTypeMinusOne
import com.example.chatbird.viewmodel.findFirstTypeOne
import com.example.chatbird.viewmodel.findFirstTypeZero

@StabilityInferred(parameters = 0)
class TaskResultBigFinishView : CustomView<ViewTaskResultBigFinishBinding> {
    /**
     * Null until initDataBinding runs; setData calls use ?., so props are skipped until then.
     */
    private var propAdapter: TaskPropAdapter? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun bindTaskData(taskData: TaskApi.TaskData) {
        viewDataBinding.taskFinalResultText.text = taskData.finalResult

        val background = taskData.awards?.let { it.findFirstTypeMinusOne() }?.image

        // Center-crops, then rounds the corners by dp_8 pixels; background is null when awards is
        // null or no award matches.
        Glide.with(context)
            .load(background)
            .placeholder(R.drawable.ic_default_placeholder)
            .transform(
                MultiTransformation(
                    com.bumptech.glide.load.resource.bitmap.CenterCrop(), RoundedCorners(
                        UiUtils.getDimension(R.dimen.dp_8).toInt()
                    )
                )
            )
            .into(viewDataBinding.taskBackground)

        // A plain let, not ?.let, so the block also runs with null and the else branch can reset
        // the text.
        taskData.awards?.let { it.findFirstTypeOne() }.let {
            if (it != null)
                // The delta is shown as awarded: delta 0 shows 0, while delta 3 shows 3.
                viewDataBinding.taskIntimacyContent.taskIntimacy.text =
                    context.getString(
                        R.string.task_result_normal_finish_intimacy,
                        it.name,
                        it.delta
                    )
            else
                viewDataBinding.taskIntimacyContent.taskIntimacy.text =
                    context.getString(R.string.empty_content)
        }

        // Uses a plain let for the same reason; the not-found branch clears the attribute icon.
        taskData.awards?.let { it.findFirstTypeZero() }.let {
            if (it != null) {
                viewDataBinding.taskIntimacyContent.taskAttrName.text = context.getString(
                    R.string.task_result_normal_finish_attr, it.name, it.delta
                )
                AttrUtils.setAttrImageIcon(it.labelId, viewDataBinding.taskIntimacyContent.ivTaskAttr)
            } else {
                viewDataBinding.taskIntimacyContent.taskAttrName.text =
                    context.getString(R.string.empty_content)
                // Without this, the icon from a previous bind would stay visible.
                viewDataBinding.taskIntimacyContent.ivTaskAttr.setImageDrawable(null)
            }
        }

        // Filtered awards go to the adapter and return; any null on the way falls through to the
        // empty list, which clears earlier props.
        taskData.awards?.let { awards ->
            awards.filterUnrecognizedAwards()?.let { awards ->
                propAdapter?.let { propAdapter ->
                    propAdapter.setData(awards)
                    return
                }
            }
        }

        propAdapter?.setData(ArrayList())
    }

    /**
     * Sets up a horizontal left-to-right prop strip with dp_8 fading edges; the adapter is created
     * here, after the base setup.
     */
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
    }

    override val layoutId: Int get() {
        return R.layout.view_task_result_big_finish
    }
}
