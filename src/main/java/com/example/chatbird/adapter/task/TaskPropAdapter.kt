/*
 * Shows Award items as props. Each bind sets the name, shows the delta as text, loads the image
 * with Glide, and shows the count only for owned awards.
 */
package com.example.chatbird.adapter.task

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.example.chatbird.adapter.SimpleAdapter
import com.example.chatbird.adapter.SimpleViewHolder
import com.example.chatbird.databinding.ItemTaskPropBinding
import com.example.chatbird.http.api.Award

class TaskPropAdapter : SimpleAdapter<Award, ItemTaskPropBinding>() {

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ItemTaskPropBinding {
        return ItemTaskPropBinding.inflate(inflater, parent, false)
    }

    override fun createViewHolder(binding: ItemTaskPropBinding): SimpleViewHolder<Award, ItemTaskPropBinding> {
        return TaskOptionViewHolder(binding)
    }

    inner class TaskOptionViewHolder(
        binding: ItemTaskPropBinding
    ) : SimpleViewHolder<Award, ItemTaskPropBinding>(binding) {

        override fun bindItem(item: Award, position: Int) {
            binding.nameText.text = item.name
            // delta is converted with toString, so the count is written without any prefix or
            // formatting.
            binding.countText.text = item.delta.toString()
            Glide.with(context).load(item.image).into(binding.propImage)
            // countLayout is hidden when owned is false, although countText is still filled above.
            binding.countLayout.visibility = if (item.owned) {
                View.VISIBLE
            } else {
               View.GONE
            }
        }
    }
}
