/*
 * Binds story-line fragments into story-card rows of a RecyclerView, building on SimpleAdapter,
 * which inflates the row binding through createBinding and wraps it in ChatStoryViewHolder. Each
 * bind first resets every badge and icon to a default state and loads the fragment icon with
 * Glide. It then restyles the card by its flags: normal cards get the bright palette and may be
 * masked as hidden or marked with a red point, and finished cards get a dimmed palette and a
 * finished badge. Taps go to the adapter's shared listener.
 */
package com.example.chatbird.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.Glide
import com.example.chatbird.R
import com.example.chatbird.databinding.ItemChatStoryLayoutBinding
import com.example.chatbird.http.api.virtual.GetStoryLineApi
import com.example.chatbird.util.DebounceClickListener

class ChatStoryAdapter : SimpleAdapter<GetStoryLineApi.Bean.StoryFragment, ItemChatStoryLayoutBinding>() {
    companion object {}

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ItemChatStoryLayoutBinding {
        return ItemChatStoryLayoutBinding.inflate(inflater, parent, false)
    }

    override fun createViewHolder(binding: ItemChatStoryLayoutBinding): SimpleViewHolder<GetStoryLineApi.Bean.StoryFragment, ItemChatStoryLayoutBinding> {
        return ChatStoryViewHolder(binding)
    }

    inner class ChatStoryViewHolder(binding: ItemChatStoryLayoutBinding) :
        SimpleViewHolder<GetStoryLineApi.Bean.StoryFragment, ItemChatStoryLayoutBinding>(binding) {

        /**
         * Colours are resolved once per holder from the holder's context, so each bind only
         * assigns stored ints.
         */
        private val colorBlack16Background: Int = ContextCompat.getColor(context, R.color.black16)
        private val colorBlack16Dim: Int = ContextCompat.getColor(context, R.color.black16)
        private val colorBlack08: Int = ContextCompat.getColor(context, R.color.black08)
        private val colorWhite90: Int = ContextCompat.getColor(context, R.color.white90)
        private val colorWhite50: Int = ContextCompat.getColor(context, R.color.white50)
        private val colorWhite20: Int = ContextCompat.getColor(context, R.color.white20)
        private val colorWhite70: Int = ContextCompat.getColor(context, R.color.white70)
        private val colorWhite20Secondary: Int = ContextCompat.getColor(context, R.color.white20)
        private val colorWhite10: Int = ContextCompat.getColor(context, R.color.white10)
        private val colorWhite40: Int = ContextCompat.getColor(context, R.color.white40)
        private val colorWhite20Tertiary: Int = ContextCompat.getColor(context, R.color.white20)
        private val colorWhite10Tertiary: Int = ContextCompat.getColor(context, R.color.white10)
        private val colorWhite90Primary: Int = ContextCompat.getColor(context, R.color.white90)
        private val colorWhite20Quaternary: Int = ContextCompat.getColor(context, R.color.white20)
        private val colorWhite10Quaternary: Int = ContextCompat.getColor(context, R.color.white10)

        override fun bindItem(item: GetStoryLineApi.Bean.StoryFragment, position: Int) {
            // The click passes the position captured at bind time and is wrapped in
            // DebounceClickListener; while the adapter has no listener the tap does nothing.
            binding.root.setOnClickListener(DebounceClickListener {
                listener?.onItemClick(binding.root, 0, position, item)
            })

            binding.ageText.text = item.age.toString()
            binding.titleText.text = item.title
            binding.contentText.text = item.content

            // Rows are recycled, so every visibility and alpha that a branch below may change is
            // put back to its default here; without this, a row that showed a locked or finished
            // card would carry the lock, the hidden icon or the 0.04 icon alpha into the next
            // card.
            binding.redPoint.isVisible = false
            binding.lockIcon.isVisible = false
            binding.hiddenIcon.isVisible = false
            binding.hiddenIcon.alpha = 1.0f
            binding.icon.isVisible = true
            binding.icon.alpha = 1.0f

            // The icon is loaded even for hidden cards, whose icon view the hidden branch then
            // makes invisible.
            Glide
                .with(context)
                .load(item.icon)
                .transform(CenterCrop())
                .into(binding.icon)

            binding.extraView.isVisible = false

            // isNormal is tested first, so a fragment with both isNormal and isFinish set is
            // styled as normal.
            when {
                item.isNormal -> {
                    binding.finishedIcon.isVisible = false

                    with(binding) {
                        bgLayout.shapeDrawableBuilder.setSolidColor(colorBlack16Background)
                        titleText.setTextColor(colorWhite90)
                        contentText.setTextColor(colorWhite70)
                        ageLabel.setTextColor(colorWhite40)
                        ageText.setTextColor(colorWhite90Primary)
                    }

                    // A fragment flagged isLocalShow keeps the reset defaults and its real text,
                    // skipping both the hidden mask and the red point.
                    if (item.isLocalShow) {
                        return
                    }

                    // isLocalHide is checked before isLocalRedPoint, so a hidden card never shows
                    // the red point; hiding swaps the title and content for fixed placeholder text
                    // and replaces the icon with the lock and a 0.7-alpha hidden icon.
                    if (item.isLocalHide) {
                        binding.apply {
                            titleText.text = "？？？"
                            contentText.text = "阅读完前述年龄章节故事卡后可查看"
                            lockIcon.isVisible = true
                            hiddenIcon.isVisible = true
                            hiddenIcon.alpha = 0.7f
                            icon.isVisible = false
                        }
                    } else if (item.isLocalRedPoint) {
                        binding.redPoint.isVisible = true
                    }
                }

                item.isFinish -> {
                    binding.finishedIcon.isVisible = true

                    with(binding) {
                        // Finished cards use the black08 background, white10 and white20 text, and
                        // an icon almost faded out at 0.04 alpha.
                        bgLayout.shapeDrawableBuilder.setSolidColor(colorBlack08)
                        titleText.setTextColor(colorWhite20)
                        contentText.setTextColor(colorWhite10)
                        ageLabel.setTextColor(colorWhite10Tertiary)
                        ageText.setTextColor(colorWhite10Quaternary)
                        icon.alpha = 0.04f
                    }
                }
            }
        }
    }
}
