/*
 * RecyclerView adapter for a list of ChoicesModel help choices. createBinding inflates each row,
 * and createViewHolder wraps it in ChatHelpViewHolder. A row shows a loading animation while its
 * item loads, and otherwise shows its content with emoji spans. Debounced taps on loaded rows go
 * to the shared listener.
 */
package com.example.chatbird.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.chatbird.databinding.ItemChatHelpLayoutBinding
import com.example.chatbird.model.ChoicesModel
import com.example.chatbird.util.DebounceClickListener
import ui.color.EmojiSpanUtil

class ChatHelpAdapter : SimpleAdapter<ChoicesModel, ItemChatHelpLayoutBinding>() {

    companion object {}

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ItemChatHelpLayoutBinding {
        return ItemChatHelpLayoutBinding.inflate(inflater, parent, false)
    }

    override fun createViewHolder(binding: ItemChatHelpLayoutBinding): SimpleViewHolder<ChoicesModel, ItemChatHelpLayoutBinding> {
        return ChatHelpViewHolder(binding)
    }

    inner class ChatHelpViewHolder(binding: ItemChatHelpLayoutBinding) : SimpleViewHolder<ChoicesModel, ItemChatHelpLayoutBinding>(binding) {
        override fun bindItem(item: ChoicesModel, position: Int) {
            // Both branches set every visibility, so a recycled row never keeps the previous
            // item's loading or content state.
            if (item.isLoading) {
                binding.loadingView.visibility = View.VISIBLE
                binding.loadingView.startAnimation()
                binding.helpContent.visibility = View.GONE
            } else {
                binding.loadingView.stopAnimation()
                binding.loadingView.visibility = View.GONE
                binding.helpContent.visibility = View.VISIBLE
                // Null content leaves the text null; otherwise the text is converted to a
                // spannable with emoji.
                binding.helpContent.text = item.content
                    ?.let { EmojiSpanUtil.spannable(it, 0.4f, 0.9f) }
            }
            // The listener is set again on each bind so it captures this item and position; taps
            // on loading rows are ignored.
            binding.root.setOnClickListener(DebounceClickListener {
                if (!item.isLoading) {
                    listener?.onItemClick(binding.root, 0, position, item)
                }
            })
        }
    }
}
