/*
 * Shows a list of plain strings, one per row: the adapter inflates an
 * ItemChatIntimacyRewardBinding for each holder, wraps it in ChatRewardViewHolder, and each bind
 * copies the string into the rewardContent text view.
 */
package com.example.chatbird.adapter.chat

import android.view.LayoutInflater
import android.view.ViewGroup
import com.example.chatbird.adapter.SimpleAdapter
import com.example.chatbird.adapter.SimpleViewHolder
import com.example.chatbird.databinding.ItemChatIntimacyRewardBinding

class ChatRewardAdapter : SimpleAdapter<String, ItemChatIntimacyRewardBinding>() {

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ItemChatIntimacyRewardBinding {
        return ItemChatIntimacyRewardBinding.inflate(inflater, parent, false)
    }

    override fun createViewHolder(binding: ItemChatIntimacyRewardBinding): SimpleViewHolder<String, ItemChatIntimacyRewardBinding> {
        return ChatRewardViewHolder(binding)
    }

    inner class ChatRewardViewHolder(
        binding: ItemChatIntimacyRewardBinding
    ) : SimpleViewHolder<String, ItemChatIntimacyRewardBinding>(binding) {

        override fun bindItem(item: String, position: Int) {
            // The string is shown unchanged, and no click listener is set, so these rows only
            // display text.
            binding.rewardContent.text = item
        }
    }
}
