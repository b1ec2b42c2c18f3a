/*
 * Implements a compact dropdown selector: SwitchButton draws an 86dp pill showing the current
 * entry, and tapping it opens PopUpBox, which lists every entry in a popup. SwitchButton owns all
 * the state (expanded flag and selected index). PopUpBox only reports taps back through its
 * dismiss and didSelected lambdas. A pick updates the shown text and is forwarded to the caller's
 * callback.
 */
package com.example.shared.accompany.companionship

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import resources.Res
import resources.companionshipArrowIcon
import com.example.shared.config.AppColors
import org.jetbrains.compose.resources.painterResource
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Renders the entries as fixed 86x37dp rows in a popup, highlighting the row whose index equals
 * selectedIndex. A null list gives an empty popup.
 */
@Composable
fun PopUpBox(
    items: List<String>?,
    selectedIndex: Int,
    offset: IntOffset,
    dismiss: () -> Unit,
    didSelected: (Int) -> Unit
) {
    // focusable = true lets the popup take focus, so back presses and taps outside it reach
    // onDismissRequest and close it through dismiss.
    Popup(
        alignment = Alignment.BottomStart,
        offset = offset,
        onDismissRequest = dismiss,
        properties = PopupProperties(focusable = true)
    ) {
        // Each Text has a fixed 86dp width, so IntrinsicSize.Min sizes the column to 86dp. The
        // dividers then span that width rather than the whole popup area.
        Column(
            modifier = Modifier
                .background(AppColors.cardBackground(), RoundedCornerShape(6.dp))
                .border(0.5.dp, AppColors.borderColor(), RoundedCornerShape(6.dp))
                .width(IntrinsicSize.Min),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            items?.forEachIndexed { index, item ->
                val textColor = if (selectedIndex == index) Color(0xFF6E77FE) else Color.White.copy(alpha = 0.9f)
                Text(
                    text = item,
                    color = textColor,
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .clickable {
                            // Closing runs before the selection callback. In SwitchButton this
                            // clears isExpanded first, then stores and forwards the index.
                            dismiss()
                            didSelected(index)
                        }
                        .height(37.dp)
                        .width(86.dp)
                        .padding(top = 10.dp)
                )
                // Divider between entries, not after the last one
                if (index < max(0, items.size - 1)) {
                    HorizontalDivider(
                        modifier = Modifier.padding(horizontal = 8.dp),
                        thickness = 1.dp,
                        color = Color.White.copy(alpha = 0.08f)
                    )
                }
            }
        }
    }
}

/**
 * Holds the expanded flag and selected index in remembered local state. The caller only learns of
 * a pick through didSelected and cannot set which entry is shown.
 */
@Composable
fun SwitchButton(
    list: List<String>?,
    didSelected: (Int) -> Unit,
    enabled: Boolean = true
) {
    var isExpanded by remember { mutableStateOf(false) }
    // Starts at the first entry. It is not reset when list changes, so a shorter new list can
    // leave it out of range.
    var selectedIndex by remember { mutableStateOf(0) }
    // Window position of the button, recorded on layout
    var offset by remember { mutableStateOf(Offset.Zero) }

    // When disabled, the pill uses the off border color, is dimmed to 40% opacity, and its click
    // handler is switched off.
    val border = if (enabled) AppColors.switchOnColor() else AppColors.switchOffColor()
    val alpha = if (enabled) 1f else 0.4f

    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(11.dp))
            .border(0.5.dp, border, RoundedCornerShape(11.dp))
            .width(86.dp)
            .height(22.dp)
            .alpha(alpha)
            .onGloballyPositioned { coords ->
                offset = coords.localToWindow(Offset.Zero)
            }
            .clickable(enabled = enabled) {
                isExpanded = true
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // getOrNull keeps a null list or an out-of-range index from throwing; either case shows an
        // empty label.
        val text = list?.getOrNull(selectedIndex) ?: ""
        Text(
            text = text,
            fontSize = 12.sp,
            color = Color.White.copy(alpha = 0.9f),
            modifier = Modifier.padding(start = 16.dp, end = 6.dp)
        )
        Image(
            painter = painterResource(Res.drawable.companionshipArrowIcon),
            contentDescription = "",
            modifier = Modifier.padding(end = 4.dp)
        )
    }
    if (isExpanded) {
        // Converts 29dp to pixels with the current density. At density 2.0 this gives 58px, which
        // is passed as a negative y offset to shift the popup up.
        val offsetPx = with(LocalDensity.current) { 29.dp.toPx() }
        PopUpBox(
            items = list,
            selectedIndex = selectedIndex,
            offset = IntOffset(0, -offsetPx.roundToInt()),
            dismiss = { isExpanded = false },
            didSelected = { index ->
                selectedIndex = index
                didSelected(index)
            }
        )
    }
}
