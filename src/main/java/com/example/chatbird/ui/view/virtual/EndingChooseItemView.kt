/*
 * Shows one selectable story ending as a rounded, bordered row inflated from its binding layout.
 * The caller fills the text with setData and marks the selection with setChecked. The view keeps
 * no checked state of its own, so the caller must call setChecked again whenever the selection
 * changes.
 */
package com.example.chatbird.ui.view.virtual

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.chatbird.R
import com.example.chatbird.databinding.ItemChooseEndingBinding
import com.example.chatbird.http.api.virtual.GetStoryLineApi

@StabilityInferred(parameters = 0)
class EndingChooseItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {
    /**
     * Attaching to this layout makes the inflated children direct content of the row.
     */
    private val binding = ItemChooseEndingBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Clickable is required for the view to enter the pressed state that the background's
        // first entry reacts to.
        isClickable = true
        background = StateListDrawable().apply {
            val strokeColor = context.getColor(R.color.white08)
            // Truncated to whole pixels because setStroke takes an int; 1.5 px becomes 1.
            val strokeWidth = context.resources.getDimension(R.dimen.divider_height).toInt()
            val radius = context.resources.getDimension(R.dimen.dp_12)
            val defaultColor = context.getColor(R.color.black12)
            // When pressed, the fill becomes transparent while border and corners stay the same,
            // so only the background shade changes.
            val pressedColor = context.getColor(R.color.transparent)

            // Listed first because a StateListDrawable uses the first matching entry; the empty
            // state set below matches any state, so placing it earlier would hide the pressed
            // look.
            addState(
                intArrayOf(android.R.attr.state_pressed),
                GradientDrawable().apply {
                    cornerRadius = radius
                    setStroke(strokeWidth ,strokeColor)
                    setColor(pressedColor)
                }
            )

            // normal 状态
            addState(
                intArrayOf(),
                GradientDrawable().apply {
                    cornerRadius = radius
                    setStroke(strokeWidth, strokeColor)
                    setColor(defaultColor)
                }
            )
        }
    }

    /**
     * Only swaps the icon between the check mark and the empty mark.
     */
    fun setChecked(checked: Boolean) {
        binding.endingIcon.setImageDrawable(
            if (checked) AppCompatResources.getDrawable(context, R.drawable.option_check_mark)
            else AppCompatResources.getDrawable(context, R.drawable.option_empty_mark)
        )
    }

    @SuppressLint("SetTextI18n")
    fun setData(ending: GetStoryLineApi.Bean.Ending) {
        // Joins priority and title with a middle dot, so priority 2 and title "Escape" give "2 ·
        // Escape"; endingTitle receives the content field.
        binding.endingContent.text = "${ending.priority} · ${ending.title}"
        binding.endingTitle.text = ending.content
    }
}
