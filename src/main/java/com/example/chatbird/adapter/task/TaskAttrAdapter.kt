/*
 * Shows a person's attributes from GetPersonIntimacyApi.Bean.Attr, one per row. Each bind writes
 * the name and value texts and lets AttrUtils.setAttrImageIcon set the icon for the attribute's
 * labelId.
 */
package com.example.chatbird.adapter.task

import android.view.LayoutInflater
import android.view.ViewGroup
import com.example.chatbird.adapter.SimpleAdapter
import com.example.chatbird.adapter.SimpleViewHolder
import com.example.chatbird.databinding.ItemTaskAttrBinding
import com.example.chatbird.http.api.GetPersonIntimacyApi
import com.example.chatbird.util.AttrUtils
import com.example.chatbird.util.limitTo

class TaskAttrAdapter : SimpleAdapter<GetPersonIntimacyApi.Bean.Attr, ItemTaskAttrBinding>() {

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ItemTaskAttrBinding {
        return ItemTaskAttrBinding.inflate(inflater, parent, false)
    }

    override fun createViewHolder(binding: ItemTaskAttrBinding): SimpleViewHolder<GetPersonIntimacyApi.Bean.Attr, ItemTaskAttrBinding> {
        return TaskOptionViewHolder(binding)
    }

    inner class TaskOptionViewHolder(
        binding: ItemTaskAttrBinding
    ) : SimpleViewHolder<GetPersonIntimacyApi.Bean.Attr, ItemTaskAttrBinding>(binding) {

        override fun bindItem(item: GetPersonIntimacyApi.Bean.Attr, position: Int) {
            // The name passes through limitTo(2). A null name skips the call through the safe
            // operator and leaves the text empty.
            binding.name.text = item.name?.limitTo(2)
            binding.value.text = item.value

            val labelId = item.labelId
            val icon = binding.ivTaskAttrIcon
            // The icon view is handed over, so AttrUtils decides the image, and this adapter sets
            // no click listener.
            AttrUtils.setAttrImageIcon(labelId, icon)
        }
    }
}
