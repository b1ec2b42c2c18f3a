package com.example.chatbird.ui.view.custom

import ui.view.ViewDataBindingAction

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding

/**
 * CustomView là một lớp trừu tượng đại diện cho một ConstraintLayout tùy chỉnh được sử dụng trong ứng dụng.
 * Layout này cũng thực hiện ViewBindingAction để tự động hóa quá trình inflation và binding cho các view con.
 */
abstract class CustomView<T : ViewDataBinding> : ConstraintLayout, ViewDataBindingAction<T> {
    /**
     * Assigned in every constructor, so it is set once construction finishes.
     */
    lateinit var viewDataBinding: T
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initDataBinding(context)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        initDataBinding(context)
    }

    constructor(context: Context) : super(context) {
        initDataBinding(context)
    }

    abstract override val layoutId: Int

    /**
     * Called from the constructor, so an override runs before the subclass's own property
     * initializers.
     */
    open fun initDataBinding(context: Context) {
        viewDataBinding = inflateInto(context, this)
    }
}
