/*
 * Renders a read-only memory card with two sections: a nickname row with a length counter, and an
 * impression block with an optional reason that can be expanded. MemoryInputView reads everything
 * from the nullable NickNameImpressionBean and falls back to empty strings, so each section shows
 * hint text when its value is missing. Taps on the nickname area are passed to MemoryVisualUtil
 * instead of opening an editor. ImpressionReason keeps its own expanded and overflow state. It
 * measures the reason with a hidden one-line copy before deciding whether to show a toggle arrow.
 */
package com.example.shared.virtual.memory.views

import app.accompany.drawable.Res
import app.accompany.drawable.ic_arrow_white
import app.accompany.drawable.ic_exclamation
import app.imageutils.Logger
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.shared.config.AppColors
import com.example.shared.virtual.memory.MemoryVisualUtil
import com.example.shared.virtual.memory.MemoryVisualViewModel
import com.example.shared.virtual.memory.NickNameImpressionBean
import org.jetbrains.compose.resources.painterResource
import ui.color.noRippleClickable

/**
 * showWarning is nullable, and only an explicit true shows the warning icon, so null and false
 * behave the same.
 */
@Composable
fun MemoryInputView(memoryViewModel: MemoryVisualViewModel, data: NickNameImpressionBean? = null, showWarning:Boolean? = false) {
    // Kept in remembered state so it survives recomposition. It starts empty and is filled by the
    // effect below after the first composition, so the hint can show for one frame before a
    // non-null nickname appears.
    val nickname = remember { mutableStateOf("") }
    // Recomputed on every recomposition straight from data, so a null bean and a null field both
    // become an empty string and select the hint branches below.
    val userImpression = data?.userImpression?:""
    val impressionReason = data?.impressionReason?:""

    // Keyed on data, so the nickname is rewritten whenever a different bean is passed; passing
    // null resets it to empty.
    LaunchedEffect(data) {
        nickname.value =  data?.userNickname ?: ""
    }

    DisposableEffect(Unit) {
        onDispose {

        }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .border(0.5.dp, AppColors.borderColor, shape = RoundedCornerShape(12.dp))
            .background(AppColors.backgroundColor, shape = RoundedCornerShape(12.dp))
            .padding(horizontal = 12.dp, vertical = 16.dp)
            .onSizeChanged {
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Text(
            text = "对我的称呼",
            color = AppColors.textPrimary,
            fontSize = 14.sp
        )

        Row(
            Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight with fill = false lets the nickname take only the width it needs, up to
            // whatever the counter leaves over. The counter therefore sits right after short names
            // instead of being pushed to the far edge.
            Box(
                modifier = Modifier
                    .weight(1f, fill = false)
                    .noRippleClickable {
                        // The nickname is not edited in this composable; a tap only reports the
                        // click through MemoryVisualUtil, and noRippleClickable draws no press
                        // feedback.
                        MemoryVisualUtil.notifyNotificationClicked()
                    }
                    .height(20.dp)
                    .padding(end = 16.dp)
                    .background(Color.Transparent),
                contentAlignment = Alignment.TopStart

            ) {
                // An empty nickname shows hint text. Both branches use the same color and a fixed
                // 20dp height, so the row keeps its size when a name arrives.
                if (nickname.value.isEmpty() ) {
                    Text(
                        text = "请输入昵称",
                        modifier = Modifier.height(20.dp),
                        color = AppColors.textHint,
                        fontSize = 14.sp
                    )
                } else {
                    Text(
                        text = nickname.value,
                        modifier = Modifier.height(20.dp),
                        color = AppColors.textHint,
                        fontSize = 14.sp
                    )
                }

            }
            // Uses String.length, which counts UTF-16 code units, so "abc" shows 3/20 while one
            // emoji outside the basic plane counts as 2. Nothing here enforces the limit of 20.
            Text(
                text = "${nickname.value.length}/20",
                color = AppColors.textHint,
                fontSize = 14.sp
            )
        }

        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp, bottom = 16.dp),
            thickness = 0.5.dp, color = AppColors.dividerColor
        )

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "对我的印象",
                color = AppColors.textPrimary,
                fontSize = 14.sp,
            )
            Spacer(Modifier.size(4.dp))

            if (showWarning == true) {
                Image(
                    painter = painterResource(Res.drawable.ic_exclamation),
                    modifier = Modifier
                        .size(14.dp),
                    contentDescription = null,
                )
            }
        }

        Spacer(Modifier.height(8.dp))

        // With no impression, a fixed-height hint is shown and the reason is skipped, even if
        // impressionReason is non-empty.
        if (userImpression.isEmpty()) {
            Text(
                text = "和TA聊天获取印象",
                modifier = Modifier.height(20.dp),
                color = AppColors.textHint,
                fontSize = 14.sp
            )
        } else {
            Text(
                text = userImpression,
                color = AppColors.textSecondary,
                fontSize = 14.sp,
                lineHeight = 20.sp,
            )

            // The reason block is composed only when both the impression and the reason are
            // non-empty.
            if (impressionReason.isNotEmpty()) {
                Spacer(Modifier.height(4.dp))
                ImpressionReason(impressionReason)

            }
        }

    }


}

/**
 * Shows the reason as one ellipsized line and adds an arrow only when it doesn't fit. Tapping the
 * text or the arrow toggles between one line and up to 100 lines, and animateContentSize animates
 * the height change.
 */
@Composable
fun ImpressionReason(impressionReason: String) {
    val isExpanded = remember { mutableStateOf(false) }
    // Written from the hidden copy's layout callback, so it is false on the first frame and turns
    // true once layout reports that one line is not enough.
    val isOverflow = remember { mutableStateOf(false) }
    // Shared by both clickables below, with indication null, so neither the text nor the arrow
    // draws press feedback.
    val interactionSource = remember { MutableInteractionSource() }

    // Both Texts overlap in this Box. The alpha-0 copy still takes layout space, so the Box is at
    // least one line tall even when collapsed.
    Box(
        contentAlignment = Alignment.TopStart,
    ) {
        // Invisible single-line copy, only used to find out whether the reason overflows
        Text(
            text = impressionReason,
            modifier = Modifier
                .alpha(0f),
            color = AppColors.textPrimary,
            fontSize = 12.sp,
            lineHeight = 17.sp,
            maxLines = 1,
            onTextLayout = { textLayoutResult ->
                val isOverflowed = textLayoutResult.hasVisualOverflow
                val isTruncated = textLayoutResult.didOverflowWidth
                val lineCount = textLayoutResult.lineCount
                isOverflow.value = isOverflowed
                Logger.debug("MemoryInputView", "reason: ${impressionReason}")
                Logger.debug("MemoryInputView", "text layout result: isOverflow: $isOverflowed, isTruncated: $isTruncated, lineCount: $lineCount")
            }
        )

        // When collapsed and overflowing, 12dp of end padding keeps the ellipsis clear of the 12dp
        // arrow at TopEnd. When expanded the padding drops, because the arrow moves to BottomEnd.
        Text(
            text = impressionReason,
            modifier = Modifier
                .padding(end = if (!isExpanded.value && isOverflow.value) 12.dp else 0.dp)
                .animateContentSize()
                .clickable(interactionSource = interactionSource, indication = null) {
                    // Guarding on isOverflow stops short reasons, which already fit on one line,
                    // from toggling the expanded state.
                    if (isOverflow.value) {
                        isExpanded.value = !isExpanded.value
                    }
                },
            color = AppColors.textPrimary,
            fontSize = 12.sp,
            lineHeight = 17.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = if (isExpanded.value) 100 else 1,
        )


        // The arrow exists only once overflow is known, so it appears a frame after first layout
        // and never for reasons that fit on one line.
        if (isOverflow.value) {
            Image(
                painter = painterResource(Res.drawable.ic_arrow_white),
                modifier = Modifier
                    .size(12.dp)
                    .align(
                        if (isExpanded.value) Alignment.BottomEnd else Alignment.TopEnd
                    )
                    .alpha(0.4f)
                    .clickable(interactionSource = interactionSource, indication = null) {
                        if (isOverflow.value) {
                            isExpanded.value = !isExpanded.value
                        }
                    }
                    .graphicsLayer {
                        // Rotating 180 degrees flips the same drawable to point the other way
                        // while expanded, and alpha 0.4 above dims it in both states.
                        rotationZ = if (isExpanded.value) 180f else 0f
                    },
                contentDescription = null,
            )
        }
    }


}
