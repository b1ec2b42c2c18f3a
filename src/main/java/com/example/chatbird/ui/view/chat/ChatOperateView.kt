/*
 * Adds nothing to its CustomView base except returning R.layout.view_chat_operate from layoutId,
 * so the look of this view is defined entirely by that layout.
 */
package com.example.chatbird.ui.view.chat

import android.content.Context
import android.util.AttributeSet
import com.example.chatbird.R
import com.example.chatbird.databinding.ViewChatOperateBinding
import com.example.chatbird.ui.view.custom.CustomView

class ChatOperateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CustomView<ViewChatOperateBinding>(
    context,
    attrs,
    defStyleAttr,
) {
    override val layoutId: Int
        get() = R.layout.view_chat_operate

    companion object
}
