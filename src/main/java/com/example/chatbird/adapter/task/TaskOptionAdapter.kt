/*
 * Lists answer options as strings. Each row is labelled from its position and reports clicks on
 * the whole option layout to the inherited listener, along with the fixed value 1.
 */
package com.example.chatbird.adapter.task

import android.view.LayoutInflater
import android.view.ViewGroup
import com.example.chatbird.adapter.SimpleAdapter
import com.example.chatbird.adapter.SimpleViewHolder
import com.example.chatbird.databinding.ItemTaskOptionLayoutBinding
import com.example.chatbird.util.numberToLetters

class TaskOptionAdapter : SimpleAdapter<String, ItemTaskOptionLayoutBinding>() {

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ItemTaskOptionLayoutBinding {
        return ItemTaskOptionLayoutBinding.inflate(inflater, parent, false)
    }

    override fun createViewHolder(binding: ItemTaskOptionLayoutBinding): SimpleViewHolder<String, ItemTaskOptionLayoutBinding> {
        return TaskOptionViewHolder(binding)
    }

    inner class TaskOptionViewHolder(
        binding: ItemTaskOptionLayoutBinding
    ) : SimpleViewHolder<String, ItemTaskOptionLayoutBinding>(binding) {

        override fun bindItem(item: String, position: Int) {
            binding.optionTitle.text = formatOptionLabel(item, position)
            // Selection is cleared on every bind so a reused holder starts unselected; this
            // adapter never sets it to true itself.
            binding.clOptionLayout.isSelected = false
            binding.optionTitle.isSelected = false

            binding.clOptionLayout.setOnClickListener {
                listener?.onItemClick(binding.clOptionLayout, 1, position, item)
            }
        }

        fun formatOptionLabel(item: String, position: Int): String {
            // The label is position.numberToLetters(), then a period, a space and the option text,
            // so the prefix follows the row's position rather than the text.
            return "${position.numberToLetters()}. $item"
        }
    }
}
