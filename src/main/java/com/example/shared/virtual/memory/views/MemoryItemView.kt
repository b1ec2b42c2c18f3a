/*
 * Draws one memory card with a delete button placed just past its right edge. The button is hidden
 * by clipping, and when editing is on the row slides left so the button comes into view. The
 * screen width comes from the view model's flow in pixels. MemoryItemView and MemoryContentView
 * both turn it into the same card width, so the card exactly fills the clipped box. A delete tap
 * logs, reports analytics and asks the view model to delete the memory by id.
 */
package com.example.shared.virtual.memory.views

import analytics.Analytics
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.shared.config.AppColors
import com.example.shared.virtual.memory.MemoryBean
import com.example.shared.virtual.memory.MemoryVisualViewModel
import app.imageutils.Logger
import org.jetbrains.compose.resources.painterResource
import app.accompany.drawable.DrawableResources
import app.accompany.drawable.icDeleteWhite
import app.accompany.drawable.icTagNew
import resources.Res

/**
 * Used both as the side inset, subtracted twice from the screen width, and as the delete icon's
 * size.
 */
val EdgePadding: Dp = 16.dp
val SmallSpacing: Dp = 6.dp
/**
 * The slide distance while editing is SmallSpacing plus ButtonWidth, 6dp + 64dp = 70dp, exactly
 * the width of the spacer and button.
 */
val ButtonWidth: Dp = 64.dp

@Composable
fun MemoryItemView(bean: MemoryBean, isEditing: Boolean, viewModel: MemoryVisualViewModel) {
    val density = LocalDensity.current
    // The value is in pixels, and 0 is treated as not yet known.
    val containerWidth by viewModel.screenWidthFlow.collectAsState()
    // Slides the row left while editing to reveal the delete button
    val offsetX by animateDpAsState(
        targetValue = if (isEditing) -(SmallSpacing + ButtonWidth) else 0.dp,
        animationSpec = tween(durationMillis = 250, easing = FastOutLinearInEasing)
    )
    // Keyed on containerWidth so it is recomputed when the width changes. For example, 1080 px at
    // density 3 gives 360dp − 32dp = 328dp, while 0 px gives 0dp so nothing shows before the width
    // is known.
    val contentWidth by remember(containerWidth) {
        derivedStateOf { if (containerWidth == 0) 0.dp else with(density) { containerWidth.toDp() } - EdgePadding * 2 }
    }

    // clipToBounds cuts off everything past contentWidth, which hides the spacer and delete button
    // until the row is offset.
    Box(
        modifier = Modifier.width(contentWidth).clipToBounds(),
        contentAlignment = Alignment.TopStart
    ) {
        // The unbounded width lets the row measure wider than the box (card + 6dp + 64dp) instead
        // of squeezing the card. IntrinsicSize.Min gives the row a fixed height so the delete
        // button's fillMaxHeight matches the card.
        Row(
            modifier = Modifier
                .wrapContentWidth(Alignment.Start, unbounded = true)
                .height(IntrinsicSize.Min)
                .onSizeChanged { log("row size: $it") }
                .offset(x = offsetX),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Receives the raw pixel width and derives the same width as the parent box, so the
            // card and the clip edge line up.
            MemoryContentView(containerWidth, bean)
            Spacer(Modifier.width(SmallSpacing))
            DeleteButton(
                onClick = {
                    log("delete memory id: ${bean.id}")
                    Analytics.onMemorySingleDeleteClick()
                    viewModel.deleteMemory(bean.id)
                }
            )
        }
    }
}

@Composable
fun MemoryContentView(containerWidth: Int, bean: MemoryBean) {
    val density = LocalDensity.current
    // A null startRound or endRound becomes an empty string, so the caption may show only one side
    // of the "~".
    val tag = bean.startRound?.toString().orEmpty()
    val note = bean.endRound?.toString().orEmpty()
    val contentWidth by remember(containerWidth) {
        derivedStateOf {
            if (containerWidth == 0) 0.dp else {
                // These logs run only when the derived width is recomputed, not on every
                // recomposition.
                log("screen width: ${with(density) { containerWidth.toDp() }}")
                log("content width: ${with(density) { containerWidth.toDp() } - EdgePadding * 2}")
                with(density) { containerWidth.toDp() } - EdgePadding * 2
            }
        }
    }

    Column(
        modifier = Modifier
            .width(contentWidth)
            .border(0.5.dp, color = AppColors.borderColor(), shape = RoundedCornerShape(12.dp))
            .background(color = AppColors.cardBackground(), shape = RoundedCornerShape(12.dp))
            .padding(start = 12.dp, top = 6.dp, end = 12.dp, bottom = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The 15dp row height matches the new-tag image height, so the caption line keeps the same
        // height whether or not the tag is shown.
        Row(modifier = Modifier.height(15.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            Text(text = "$tag~${note} 轮", color = AppColors.captionText(), fontSize = 10.sp)
            Spacer(Modifier.size(3.dp))
            // The tag image is drawn only when isNew() returns true; otherwise just the caption
            // and spacer remain.
            if (bean.isNew()) {
                Image(painter = painterResource(DrawableResources.DrawableHolder.icTagNew), contentDescription = null, modifier = Modifier.size(25.dp, 15.dp))
            }
        }
        Spacer(Modifier.size(4.dp))
        Text(text = bean.memoryContent, modifier = Modifier.fillMaxWidth(), color = AppColors.contentText(), fontSize = 14.sp, style = TextStyle(lineHeight = 20.sp))
    }
}

@Composable
fun DeleteButton(onClick: () -> Unit) {
    // The same interaction source is passed to clickable, so its press state drives the background
    // swap below.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    // fillMaxHeight takes the parent row's intrinsic-min height, which makes the button as tall as
    // the card.
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .width(ButtonWidth)
            .border(0.5.dp, color = AppColors.borderColor(), shape = RoundedCornerShape(12.dp))
            .background(
                color = if (isPressed) AppColors.pressedBackground() else AppColors.cardBackground(),
                shape = RoundedCornerShape(12.dp)
            )
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(painter = painterResource(DrawableResources.DrawableHolder.icDeleteWhite), contentDescription = null, modifier = Modifier.size(EdgePadding, EdgePadding).alpha(0.7f))
    }
}

/**
 * Every message goes out under the fixed "MemoryItemView" tag.
 */
fun log(message: String) {
    Logger.log("MemoryItemView", message)
}
