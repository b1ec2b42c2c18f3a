/*
 * Lays out the story window. Each child is measured at up to the container's width with no height
 * limit, and the container takes exactly its maximum constraints as its own size. Because every
 * child starts fully below the visible area, it shows only once the caller shifts it upward with a
 * negative offset.
 */
package com.example.shared.companionship

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

/**
 * 自定义布局MeasurePolicy
 *
 * 实现功能：
 * - 约束子元素最大宽度，避免超出容器边界
 * - 每个子元素在x=0位置开始绘制
 * - 子元素均放置在容器底部（y=容器高度）
 * - 支持文本内容超出容器高度时的垂直滚动效果
 */
internal object StoryLayoutPolicy : MeasurePolicy {
    
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val maxWidth = constraints.maxWidth
        // The container's size is the incoming maximum, so the caller must give it bounded
        // constraints, as SleepStoryContent does with a fixed size.
        val layoutHeight = constraints.maxHeight
        
        // 测量所有子元素，保持高度约束为无限
        val placeables = measurables.map { measurable ->
            measurable.measure(
                constraints.copy(
                    minWidth = 0,
                    maxWidth = maxWidth,
                    minHeight = 0,
                    maxHeight = Constraints.Infinity
                )
            )
        }
        
        return layout(maxWidth, layoutHeight) {
            placeChildren(placeables, layoutHeight, this)
        }
    }

    private fun placeChildren(
        placeables: List<Placeable>,
        layoutHeight: Int,
        scope: Placeable.PlacementScope
    ) {
        placeables.forEach { placeable ->
            with(scope) {
                // Children share the same origin and overlap rather than stack, so each one needs
                // its own offset to become visible.
                placeable.place(
                    x = 0,
                    y = layoutHeight
                )
            }
        }
    }
}
