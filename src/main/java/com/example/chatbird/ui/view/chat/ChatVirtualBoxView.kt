/*
 * A MovableView subclass that shows caller-supplied text in numberText. Once its binding is set
 * up, it starts the root layout's background, provided that background is an AnimationDrawable.
 */
package com.example.chatbird.ui.view.chat

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import com.example.chatbird.R
import com.example.chatbird.databinding.ViewVirtualBoxBinding
import com.example.chatbird.ui.view.custom.MovableView

class ChatVirtualBoxView : MovableView<ViewVirtualBoxBinding> {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun initDataBinding(context: Context) {
        super.initDataBinding(context)

        // Any other background type is left as is, so a static drawable works without change.
        if (viewDataBinding.rootLayout.background is AnimationDrawable){
            (viewDataBinding.rootLayout.background as AnimationDrawable).start()
        }
    }

    override val layoutId: Int get() = R.layout.view_virtual_box

    fun setVirtualBoxText(text: String){
        viewDataBinding.numberText.text = text
    }
}
