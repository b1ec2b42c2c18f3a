/*
 * Shows attribute rows, each with an icon picked by the attribute's numeric id, its name and its
 * value. When the new and old values differ, the old value and a change icon are shown next to the
 * new value. When they are equal, only one value appears. Rows are inflated in onCreateViewHolder
 * and filled in bindData.
 */
package com.example.chatbird.adapter.virtual

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import com.example.chatbird.R
import com.example.chatbird.app.AppAdapter
import com.example.chatbird.databinding.ItemRewriteResultFiveAttrBinding

class RewriteResultFiveAttrsAdapter(private val context5: Context) : AppAdapter<FiveAttrModel>(context5) {

    inner class AttrViewHolder(val binding: ItemRewriteResultFiveAttrBinding) :
        ViewHolder(binding.root) {



        override fun bindData(position: Int) {
            // getItem is asserted non-null, so binding a position without an item throws.
            val item = getItem(position)!!
            binding.attrIcon.setImageDrawable(getAttrDrawable(item.id))
            binding.attrName.text = item.name

            // Equal values show once in the new-value field. Every visibility is set on both paths
            // because a reused holder may have shown the changed layout before.
            if (item.newValue == item.oldValue) {
                binding.attrNewValueText.text = item.oldValue.toString()
                binding.attrOldValueText.run {
                    visibility = View.GONE
                }
                binding.attrChangeIcon.run {
                    visibility = View.GONE
                }
            } else {
                binding.attrChangeIcon.run {
                    visibility = View.VISIBLE
                }
                binding.attrOldValueText.run {
                    visibility = View.VISIBLE
                    text = item.oldValue.toString()
                }

                binding.attrNewValueText.text = item.newValue.toString()
            }
        }

        /**
         * Ids 1 through 5 map to their own drawables. Any other id returns null, and
         * setImageDrawable(null) leaves the icon empty rather than keeping a recycled row's image.
         */
        private fun getAttrDrawable(id: Int): Drawable? {
            return when (id) {
                1 -> AppCompatResources.getDrawable(context5, R.drawable.vector_task_attr_1)
                2 -> AppCompatResources.getDrawable(context5, R.drawable.vector_task_attr_2)
                3 -> AppCompatResources.getDrawable(context5, R.drawable.vector_task_attr_3)
                4 -> AppCompatResources.getDrawable(context5, R.drawable.vector_task_attr_4)
                5 -> AppCompatResources.getDrawable(context5, R.drawable.vector_task_attr_5)
                else -> null
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemRewriteResultFiveAttrBinding.inflate(
            LayoutInflater.from(context5),
            parent,
            false
        )
        return AttrViewHolder(binding)
    }
}
