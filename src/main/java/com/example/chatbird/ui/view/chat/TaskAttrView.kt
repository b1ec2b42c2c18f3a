package com.example.chatbird.ui.view.chat

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.chatbird.R
import com.example.chatbird.adapter.HorizationSpaceItemDecoration
import com.example.chatbird.adapter.task.TaskAttrAdapter
import com.example.chatbird.databinding.ViewTaskAttrBinding
import com.example.chatbird.ui.view.custom.CustomView
import com.example.chatbird.util.UiUtils

class TaskAttrView : CustomView<ViewTaskAttrBinding> {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Stays null until initDataBinding creates the adapter.
     */
    var taskAttrAdapter: TaskAttrAdapter? = null

    override val layoutId: Int get() = R.layout.view_task_attr

    override fun initDataBinding(context: Context) {
        super.initDataBinding(context)
        viewDataBinding.rvAttr.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Items sit in a single horizontal row, spaced by the dp_8 dimension.
        viewDataBinding.rvAttr.addItemDecoration(HorizationSpaceItemDecoration(UiUtils.getDimension(R.dimen.dp_8).toInt()))
        taskAttrAdapter = TaskAttrAdapter()
        viewDataBinding.rvAttr.adapter = taskAttrAdapter
    }

    fun setAdapterData(data: List<TaskAttrModel>) {
        // Data passed before the adapter exists is dropped without error.
        taskAttrAdapter?.setData(data)
    }
}
