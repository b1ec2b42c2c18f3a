/*
 * Draws one intimacy-level cell per IntimacyLevelModel. Each holder sets its root width once, so
 * six cells with five gaps fit the screen width minus two fixed margins. bindData then maps status
 * to the lock icon and text colors, isNew to the red point, and isSelected to the background fill.
 */
package com.example.chatbird.adapter.virtual

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.chatbird.R
import com.example.chatbird.app.AppAdapter
import com.example.chatbird.base.BaseAdapter
import com.example.chatbird.constants.VirtualConstant.IntimacyLevelStatus
import com.example.chatbird.databinding.ItemVirtualIntimacyLevelBinding
import com.example.chatbird.util.ScreenHManager

class VirtualIntimacyLevelAdapter(private val context: Context) : AppAdapter<IntimacyLevelModel>(context) {

    companion object {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter<*>.ViewHolder {
        val binding = ItemVirtualIntimacyLevelBinding.inflate(LayoutInflater.from(context), parent, false)
        return IntimacyLevelViewHolder(binding)
    }

    inner class IntimacyLevelViewHolder(private val binding: ItemVirtualIntimacyLevelBinding):
        BaseAdapter<BaseAdapter<*>.ViewHolder>.ViewHolder(binding.root) {

        private val spacing: Float
        private val itemWidth: Float

        init {
            spacing = context.resources.getDimension(R.dimen.dp_6)
            // For example, with a real width of 1080 px and dimens resolving to 18, 156 and 48 px,
            // the width is (1080 - 90 - 156 - 48) / 6 = 131 px.
            itemWidth = (ScreenHManager.getRealWidth(context)
                    - spacing * 5
                    - context.resources.getDimension(
                            R.dimen.dp_52
                    )
                    - context.resources.getDimension(
                            R.dimen.dp_16
                    )) / 6

            // Set in init, not per bind, so every cell keeps this width. The root has params here
            // because it was inflated against the parent.
            val layoutParams = binding.root.layoutParams
            layoutParams.width = itemWidth.toInt()
            binding.root.layoutParams = layoutParams
        }

        override fun bindData(position: Int) {
            val model = getItem(position)!!

            binding.levelText.text = model.level.toString()

            val colorUnLock = context.getColor(R.color.white90)
            val colorLock = context.getColor(R.color.white20)

            // A null isNew counts as false and hides the red point.
            binding.redPointView.visibility =
                if (model.isNew == true) View.VISIBLE else View.GONE

            // Any status other than UNLOCKED, including null, shows the lock icon.
            binding.lockIcon.visibility =
                if (model.status != IntimacyLevelStatus.UNLOCKED) View.VISIBLE else View.GONE

            when (model.status) {
                IntimacyLevelStatus.UNLOCKED -> {
                    binding.levelTitle.setTextColor(colorUnLock)
                    binding.levelText.setTextColor(colorUnLock)
                }
                IntimacyLevelStatus.LOCKED -> {
                    binding.levelTitle.setTextColor(colorLock)
                    binding.levelText.setTextColor(colorLock)
                }
            }
            // Both branches set the fill, so a recycled cell never keeps the selected highlight
            // from an earlier bind; a null isSelected counts as unselected.
            if (model.isSelected == true) {
                binding.intimacyBackground.shapeDrawableBuilder
                    .setSolidColor(context.getColor(R.color.white12))
                    .intoBackground()
            } else {
                binding.intimacyBackground.shapeDrawableBuilder
                    .setSolidColor(Color.TRANSPARENT)
                    .intoBackground()
            }
        }
    }

}
