/*
 * Lays out children of a box that takes the incoming maximum size: each child gets the box's width
 * and whatever height it needs, and is placed starting at the box's bottom edge, so clipping and
 * any upward shift are left to the caller.
 */
package com.example.shared.accompany.companionship

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

// Places every child just below the container's bottom edge, with unbounded height.
internal object OverlayMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // The container's size comes only from the incoming maximum constraints and never from the
        // children's sizes.
        val totalWidth = constraints.maxWidth
        val totalHeight = constraints.maxHeight
        val placeables = measurables.map {
            // An infinite max height lets long content keep its full natural height instead of
            // being squeezed to the container.
            val childrenConstraints = constraints.copy(
                minWidth = 0, maxWidth = totalWidth,
                minHeight = 0, maxHeight = Constraints.Infinity,
            )
            it.measure(childrenConstraints)
        }

        return layout(totalWidth, totalHeight) {
            placeables.forEach {
                // With y equal to the container height, a child shows only once something shifts
                // it upward.
                it.place(0, totalHeight)
            }
        }
    }
}
