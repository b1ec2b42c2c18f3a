/*
 * Draws a right-aligned row of two outlined pill buttons, each with a title and an arrow icon. The
 * view model's moment items decide whether the first pill shows a red dot. Taps are passed on as
 * tab index 0 or 1. Each time the second pill's layout position is computed, it sends the view
 * model a window-space point just below itself.
 */
package com.example.feature.moments

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sybelix.generated.resources.Res
import com.sybelix.generated.resources.compose_moment_arrow_down_icon
import com.sybelix.generated.resources.compose_moment_arrow_right_icon
import org.jetbrains.compose.resources.painterResource
import modifiers.clickableAction

/**
 * titles is read at indexes 0 and 1, so it needs at least two entries; tabIndex is only passed to
 * findItemByCircle.
 */
@Composable
fun MomentTopBar(
    modifier: Modifier = Modifier,
    tabIndex: Int,
    viewModel: MomentViewModel,
    titles: List<String>,
    onTabSelected: (Int) -> Unit = {}
) {
    // collectAsState recomposes this bar on each new emission, so the red dot is rechecked
    // whenever the item list changes.
    val items = viewModel.momentItemsFlow.collectAsState().value
    // spacedBy with Alignment.End packs both pills against the right edge, 12dp apart, inside the
    // 16dp end padding.
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.End),
        modifier = modifier.padding(end = 16.dp).fillMaxWidth()
    ) {
        // 左边的标题
        MomentTopBarItem(
            title = titles[0],
            painter = painterResource(Res.drawable.compose_moment_arrow_right_icon),
            selected = viewModel.findItemByCircle(items, tabIndex)?.commentRedDotStatus == 1,
            onClick = { onTabSelected(0) }
        )

        // 右边的标题
        MomentTopBarItem(
            title = titles[1],
            painter = painterResource(Res.drawable.compose_moment_arrow_down_icon),
            onClick = { onTabSelected(1) },
            onPositioned = {
                viewModel.updateInputOffset(it)
            },
        )
    }
}

@Composable
fun MomentTopBarItem(
    title: String,
    painter: Painter,
    selected: Boolean = false,
    onClick: () -> Unit = {},
    onPositioned: (Offset) -> Unit = {}
) {
    // Density is read during composition so the layout callback below can convert 6dp to pixels.
    val density = LocalDensity.current
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .onGloballyPositioned { coordinates ->
                val marginTopPx = with(density) { 6.dp.roundToPx() }
                val localX = 0f
                // At density 3 the 22dp pill is 66px tall and 6dp is 18px, giving a point 84px
                // down, 6dp below the bottom-left corner.
                val localY = coordinates.size.height + marginTopPx
                val localPosition = Offset(localX, localY.toFloat())
                // The callback runs on each global layout change, so scrolling or relayout sends a
                // fresh window offset.
                val windowPosition = coordinates.localToWindow(localPosition)
                onPositioned(windowPosition)
            }
            .clickableAction { onClick() },
    ) {
        Surface(
            modifier = Modifier.height(22.dp).width(86.dp),
            shape = RoundedCornerShape(11.dp),
            color = Color.Transparent,
            border = BorderStroke(0.5.dp, Color.White.copy(alpha = 0.2f)),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) gives the title whatever width the 86dp pill has left after the
                // padded 16dp icon, and centers it there.
                Text(
                    text = title,
                    modifier = Modifier.padding(start = 5.dp).weight(1f),
                    color = Color.White.copy(alpha = 0.7f),
                    fontSize = 12.sp,
                    textAlign = androidx.compose.ui.text.style.TextAlign.Center
                )
                Image(
                    painter = painter,
                    contentDescription = "",
                    modifier = Modifier.padding(end = 4.dp).size(16.dp)
                )
            }
        }
        // Box stacks its children, so this 4dp dot, clipped round by the 2dp corner radius, sits
        // over the pill's top-right corner.
        if (selected) {
            Box(
                modifier = Modifier
                    .size(4.dp)
                    .clip(RoundedCornerShape(2.dp))
                    .background(Color.Red)
                    .align(Alignment.TopEnd)
            ) {}
        }
    }
}
