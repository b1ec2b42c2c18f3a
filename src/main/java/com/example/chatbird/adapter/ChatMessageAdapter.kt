/*
 * RecyclerView adapter that picks a view for each kind of chat message. getItemViewType maps a
 * ChatMessage to 0 for user, 1 for virtual, or its messageType for system messages.
 * onCreateViewHolder maps those codes to a view and holder pair, and each view gets the
 * RecyclerView and this adapter. onBindViewHolder passes the item and its position to the holder's
 * renderItem. setData replaces the whole list and redraws every row.
 */
package com.example.chatbird.adapter

import chat.ChatMessage
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.chatbird.base.BaseViewHolder
import com.example.chatbird.base.ItemData
import com.example.chatbird.util.ListHelper
import com.example.chatbird.util.LogUtils
import com.example.chatbird.views.dialogue.ChatMessageAccompanyView
import com.example.chatbird.views.dialogue.ChatMessageMissCallView
import com.example.chatbird.views.dialogue.ChatMessageNPCView
import com.example.chatbird.views.dialogue.ChatMessageStoryChangeView
import com.example.chatbird.views.dialogue.ChatMessageStoryFragmentView
import com.example.chatbird.views.dialogue.ChatMessageStoryUnlockView
import com.example.chatbird.views.dialogue.ChatMessageUserView
import com.example.chatbird.views.dialogue.ChatMessageVoiceCallView

class ChatMessageAdapter(val recyclerView: RecyclerView) : RecyclerView.Adapter<BaseViewHolder>() {

    companion object {
        const val TAG = "ChatMessageAdapter"
    }

    /**
     * Public and mutable, so any caller that changes it directly must also call a notify method
     * for the rows to update.
     */
    val messages: MutableList<ItemData> = mutableListOf()

    /**
     * Returns 0 for both an empty list and a one-item list; for example, a size of 5 gives 4.
     */
    fun getLastIndex(): Int {
        return if (messages.isEmpty()) 0 else messages.size - 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        LogUtils.d(TAG, "onCreateViewHolder viewType = $viewType")
        // Codes 2 to 4, and any code without a case here, fall to the else branch, which uses a
        // user view in a plain BaseViewHolder.
        return when (viewType) {
            0 -> ChatMessageUserHolder(
                ChatMessageUserView(
                    parent.context,
                    recyclerView,
                    this
                )
            )

            1 -> ChatMessageNpcHolder(
                ChatMessageNPCView(
                    parent.context,
                    recyclerView,
                    this
                )
            )

            // 系统消息类型
            5 -> ChatMessageStoryUnlockHolder(
                ChatMessageStoryUnlockView(parent.context, recyclerView, this)
            )

            6 -> ChatMessageStoryFragmentHolder(
                ChatMessageStoryFragmentView(parent.context, recyclerView, this)
            )

            7 -> ChatMessageStoryChangeHolder(
                ChatMessageStoryChangeView(parent.context, recyclerView, this)
            )

            8 -> ChatMessageAccompanyHolder(
                ChatMessageAccompanyView(parent.context, recyclerView, this)
            )

            9 -> ChatMessageMissCallHolder(
                ChatMessageMissCallView(parent.context, recyclerView, this)
            )

            10 -> ChatMessageVoiceCallHolder(
                ChatMessageVoiceCallView(parent.context, recyclerView, this)
            )

            else -> BaseViewHolder(
                ChatMessageUserView(
                    parent.context,
                    recyclerView,
                    this
                )
            )
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val model = messages[position]
        LogUtils.d(
            TAG, "onBindViewHolder",
            "holder = $holder, position = $position",
            "model = $model"
        )
        holder.renderItem(model, position)
    }

    override fun getItemCount(): Int = messages.size

    override fun getItemViewType(position: Int): Int {
        val item = messages[position]
        // The checks run in order, so a message that is both user and virtual counts as user.
        // Items that are not ChatMessage, and ChatMessages that match no flag, get the base
        // adapter's default of 0, which is the user view.
        if (item is ChatMessage) {
            when {
                item.isUserMessage -> return 0
                item.isVirtualMessage -> return 1
                item.isSystemMessage -> return item.messageType
            }
        }

        return super.getItemViewType(position)
    }

    /**
     * 设置数据
     */
    fun setData(list: List<ItemData>?) {
        // The list is cleared first, so null input leaves it empty; new items are added only when
        // ListHelper.isNotNull accepts the list.
        messages.clear()
        if (ListHelper.isNotNull(list)) {
            messages.addAll(list ?: emptyList())
        }
        // Redraws every row with no per-item animation.
        notifyDataSetChanged()
    }
}
