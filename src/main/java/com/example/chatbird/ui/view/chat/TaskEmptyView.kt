/*
 * Provides a CustomView whose only content is the view_task_empty layout returned by layoutId.
 * initDataBinding adds nothing to the superclass setup, so its behavior comes from CustomView and
 * that layout.
 */
package com.example.chatbird.ui.view.chat

import android.content.Context
import android.util.AttributeSet
import com.example.chatbird.R
import com.example.chatbird.databinding.ViewTaskEmptyBinding
import com.example.chatbird.ui.view.custom.CustomView

class TaskEmptyView : CustomView<ViewTaskEmptyBinding> {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun initDataBinding(context: Context) {
        super.initDataBinding(context)
    }


    override val layoutId: Int get() = R.layout.view_task_empty

}
