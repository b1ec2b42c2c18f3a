/*
 * Binds a list of TaskApi.TaskData as a task path: createBinding inflates one
 * ItemTaskLayoutBinding per holder and TaskViewHolder fills it for each position. Each row holds
 * three alternative layouts (even, odd and final), and bindItem picks one from the position's
 * parity and from whether the row is last with a priority of at least 100. Status drives most of
 * the look: 0 gives locked icons, dimmed text and a lock tip, 1 adds a red dot, and 3 shows the
 * finished icon. Clicks go to the inherited listener with the row's position and item.
 */
package com.example.chatbird.adapter.task

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.example.chatbird.R
import com.example.chatbird.adapter.SimpleAdapter
import com.example.chatbird.adapter.SimpleViewHolder
import com.example.chatbird.databinding.ItemTaskLayoutBinding
import com.example.chatbird.http.api.TaskApi
import jp.wasabeef.glide.transformations.MaskTransformation

class TaskAdapter : SimpleAdapter<TaskApi.TaskData, ItemTaskLayoutBinding>() {

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ItemTaskLayoutBinding {
        return ItemTaskLayoutBinding.inflate(inflater, parent, false)
    }

    override fun createViewHolder(binding: ItemTaskLayoutBinding): SimpleViewHolder<TaskApi.TaskData, ItemTaskLayoutBinding> {
        return TaskViewHolder(binding)
    }

    inner class TaskViewHolder(
        binding: ItemTaskLayoutBinding
    ) : SimpleViewHolder<TaskApi.TaskData, ItemTaskLayoutBinding>(binding) {
        
        init {
            // This is set once when the holder is created, so the final portrait view keeps a
            // software layer for every item later bound to it.
            binding.ivFinalPerson.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }

        override fun bindItem(item: TaskApi.TaskData, position: Int) {
            // Parity chooses the layout: position 0 gets the even layout, and position 3 gets the
            // odd one.
            val isEvenRow = position % 2 == 0
            
            binding.evenRowLayout.visibility = if (isEvenRow) View.VISIBLE else View.GONE
            binding.oddRowLayout.visibility = if (isEvenRow) View.GONE else View.VISIBLE
            // The final layout is hidden on every bind because holders are bound again to other
            // positions, and a holder that once showed the final card would otherwise keep it on
            // an ordinary row.
            binding.finalLayout.visibility = View.GONE
            
            if (isEvenRow) {
                bindEvenRow(item, position)
            } else {
                bindOddRow(item, position)
            }
            
            // Listeners are replaced on each bind so they capture this bind's position and item.
            // All three report the fixed value 1, and nothing happens while listener is null.
            binding.ivEvenTask.setOnClickListener { 
                listener?.onItemClick(binding.ivEvenTask, 1, position, item) 
            }
            binding.ivOddTask.setOnClickListener { 
                listener?.onItemClick(binding.ivOddTask, 1, position, item) 
            }
            binding.ivFinalPerson.setOnClickListener {
                listener?.onItemClick(binding.ivFinalPerson, 1, position, item) 
            }

            // itemCount is read when binding, so this test reflects the list size at that moment.
            val isFinalTask = position == itemCount - 1
            val isFinalPerson = item.priority >= 100
            
            // The last item with priority >= 100 is shown as the final task card
            if (isFinalTask && isFinalPerson) {
                binding.oddRowLayout.visibility = View.GONE
                binding.evenRowLayout.visibility = View.GONE
                binding.finalLayout.visibility = View.VISIBLE
                binding.evenBottomLine.visibility = if (isEvenRow) View.VISIBLE else View.GONE
                binding.oddBottomLine.visibility = if (isEvenRow) View.GONE else View.VISIBLE

                // Only a finished task (status 3) shows the portrait sharp. Every other status
                // applies BlurTransformation first, then CenterCrop, then the mask drawable, in
                // that order.
                if (item.status == 3) {
                    Glide.with(context)
                        .load(item.personIcon)
                        .transform(
                            com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                            MaskTransformation(R.drawable.task_final_bg_2)
                        )
                        .into(binding.ivFinalPerson)
                } else {
                    Glide.with(context)
                        .load(item.personIcon)
                        .transform(
                            jp.wasabeef.glide.transformations.BlurTransformation(),
                            com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                            MaskTransformation(R.drawable.task_final_bg_2)
                        )
                        .into(binding.ivFinalPerson)
                }
                // A locked task (status 0) gets the lock background, and any other status gets the
                // normal one.
                if (item.status == 0) {
                    Glide.with(context)
                        .load(R.drawable.task_final_lock_bg)
                        .transform(com.bumptech.glide.load.resource.bitmap.CenterCrop())
                        .into(binding.ivFinalBg)
                } else {
                    Glide.with(context)
                        .load(R.drawable.task_final_bg)
                        .transform(com.bumptech.glide.load.resource.bitmap.CenterCrop())
                        .into(binding.ivFinalBg)
                }
                
                setStatusIcon(binding.ivFinalStatus, item)
                setRedDotVisibility(binding.ivFinalRed, item)
                styleTitleText(binding.tvFinalTitle, item)
                styleInfoText(binding.tvFinalInfo, item)
            }
        }

        /**
         * Fills the even layout. The top connector is INVISIBLE, keeping its space, only at
         * position 0. The info text shows a lock tip built from priority while status is 0 and the
         * task name otherwise. taskType picks the title and icon.
         */
        fun bindEvenRow(item: TaskApi.TaskData, position: Int) {
            binding.evenTopLine.visibility = if (position == 0) View.INVISIBLE else View.VISIBLE
            
            if (item.status == 0) {
                binding.tvEvenTaskInfo.text = context.getString(R.string.task_lock_tip, item.priority)
            } else {
                binding.tvEvenTaskInfo.text = item.taskName
            }
                
            // Only types 1 and 2 are handled; for any other taskType, the title and icon keep
            // whatever an earlier bind left in this holder.
            when (item.taskType) {
                1 -> {
                    // Type 1 uses the item's own title and type 2 uses a fixed string, and both
                    // use the lock variant of their icon while status is 0.
                    binding.tvEvenTaskTitle.text = item.normalTaskTitle
                    binding.ivEvenTask.setImageDrawable(
                        ContextCompat.getDrawable(context,
                            if (item.status == 0) R.drawable.task_type_normal_lock else R.drawable.task_type_normal))
                }
                2 -> {
                    binding.tvEvenTaskTitle.text = context.getString(R.string.task_type_big)
                    binding.ivEvenTask.setImageDrawable(
                        ContextCompat.getDrawable(context,
                            if (item.status == 0) R.drawable.task_type_big_lock else R.drawable.task_type_big))
                }
            }
            
            setStatusIcon(binding.ivEvenStatus, item)
            setRedDotVisibility(binding.ivEvenRed, item)
            styleTitleText(binding.tvEvenTaskTitle, item)
            styleInfoText(binding.tvEvenTaskInfo, item)
        }

        /**
         * Works the same as bindEvenRow but for the odd layout, except that odd rows have no top
         * connector to hide.
         */
        fun bindOddRow(item: TaskApi.TaskData, position: Int) {
            if (item.status == 0) {
                binding.tvOddTaskInfo.text = context.getString(R.string.task_lock_tip, item.priority)
            } else {
                binding.tvOddTaskInfo.text = item.taskName
            }
                
            when (item.taskType) {
                1 -> {
                    binding.tvOddTaskTitle.text = item.normalTaskTitle
                    val titleNameTitle = context.getString(R.string.task_title_name, position + 1)
                    binding.ivOddTask.setImageDrawable(
                        ContextCompat.getDrawable(context,
                            if (item.status == 0) R.drawable.task_type_normal_lock else R.drawable.task_type_normal))
                }
                2 -> {
                    binding.tvOddTaskTitle.text = context.getString(R.string.task_type_big)
                    binding.ivOddTask.setImageDrawable(
                        ContextCompat.getDrawable(context,
                            if (item.status == 0) R.drawable.task_type_big_lock else R.drawable.task_type_big))
                }
            }
            
            setStatusIcon(binding.ivOddStatus, item)
            setRedDotVisibility(binding.ivOddRed, item)
            styleTitleText(binding.tvOddTaskTitle, item)
            styleInfoText(binding.tvOddTaskInfo, item)
        }

        /**
         * Statuses 1 and 2 share the unlock icon. A status outside 0 to 3 sets nothing, so the
         * view keeps its previous drawable.
         */
        fun setStatusIcon(imageView: ImageView, item: TaskApi.TaskData) {
            when (item.status) {
                0 -> imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.task_lock))
                1 -> imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.task_unlock))
                2 -> imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.task_unlock))
                3 -> imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.task_finish))
            }
        }

        /**
         * The red dot marks status 1 only; statuses 0, 2 and 3 hide it.
         */
        fun setRedDotVisibility(imageView: ImageView, item: TaskApi.TaskData) {
            imageView.visibility = if (item.status == 1) View.VISIBLE else View.GONE
        }

        /**
         * Locked titles (status 0) use white90 with a zero-radius transparent shadow, which clears
         * any glow left from an earlier bind. Other statuses use white with a 12-pixel glow in
         * task_list_name_color.
         */
        fun styleTitleText(textView: TextView, item: TaskApi.TaskData) {
            if (item.status == 0) {
                textView.setTextColor(ContextCompat.getColor(context, R.color.white90))
                textView.setShadowLayer(
                    0f, 0f, 0f, 
                    ContextCompat.getColor(context, R.color.transparent)
                )
            } else {
                textView.setTextColor(ContextCompat.getColor(context, R.color.white))
                textView.setShadowLayer(
                    12f, 0f, 0f, 
                    ContextCompat.getColor(context, R.color.task_list_name_color)
                )
            }
        }

        /**
         * Mirrors styleTitleText, except that locked info text is dimmer, using white70.
         */
        fun styleInfoText(textView: TextView, item: TaskApi.TaskData) {
            if (item.status == 0) {
                textView.setTextColor(ContextCompat.getColor(context, R.color.white70))
                textView.setShadowLayer(
                    0f, 0f, 0f, 
                    ContextCompat.getColor(context, R.color.transparent)
                )
            } else {
                textView.setTextColor(ContextCompat.getColor(context, R.color.white))
                textView.setShadowLayer(
                    12f, 0f, 0f, 
                    ContextCompat.getColor(context, R.color.task_list_name_color)
                )
            }
        }
    }
}
