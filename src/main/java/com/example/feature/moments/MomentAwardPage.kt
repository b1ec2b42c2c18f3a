/*
 * Builds a full-screen award prompt that shows a title over a badge, the diamond price and a
 * launch button. It also wraps that prompt in a dialog that reports the user's choice.
 * ShowAwardDialog renders MomentAwardPage inside a Dialog and maps its single button to the
 * caller's callback. The page keeps no state of its own and never closes itself. The dialog stays
 * visible for as long as the caller keeps ShowAwardDialog in composition.
 */
package com.example.feature.moments

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import app.model2.MomentItem

import app.imageutils.AppTheme

import com.sybelix.generated.resources.Res
import com.sybelix.generated.resources.compose_moment_award_bg_icon
import com.sybelix.generated.resources.compose_moment_award_icon
import com.sybelix.generated.resources.compose_moment_award_line_left
import com.sybelix.generated.resources.compose_moment_award_line_right
import com.sybelix.generated.resources.compose_moment_diamond
import com.sybelix.generated.resources.moment_award_check_diamond
import com.sybelix.generated.resources.moment_award_launch
import com.sybelix.generated.resources.moment_award_random

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * Stateless layout: every value comes from the price argument or resources, and a button tap only
 * invokes onclick, which closes nothing by itself.
 */
@Composable
fun MomentAwardPage(
    diamondsPrice: Int,
    onclick: () -> Unit
) {
    // Fills the whole dialog window with a 60% black scrim so the content reads as an overlay; the
    // Column below is centred explicitly, overriding this box's TopStart alignment.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.6f)),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier.align(androidx.compose.ui.Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally
        ) {
            // Stacks the 146dp badge, the title row and the subtitle on top of each other, so the
            // title is drawn over the middle of the badge image.
            Box(
                contentAlignment = androidx.compose.ui.Alignment.Center
            ) {
                Image(
                    painter = painterResource(Res.drawable.compose_moment_award_icon),
                    contentDescription = null,
                    modifier = Modifier.size(146.dp)
                )

                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(Res.drawable.compose_moment_award_line_left),
                        contentDescription = null
                    )
                    Text(
                        text = stringResource(Res.string.moment_award_random),
                        modifier = Modifier.padding(horizontal = 14.dp),
                        color = Color.White,
                        fontSize = 22.sp,
                        fontFamily = AppTheme.headingFontFamily,
                    )
                    Image(
                        painter = painterResource(Res.drawable.compose_moment_award_line_right),
                        contentDescription = null
                    )
                }

                // Aligned to the badge's bottom edge and then raised 30dp so the subtitle sits
                // inside the lower part of the badge rather than under it; the 0x66 alpha byte
                // makes it partly transparent.
                Text(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .offset(y = (-30).dp),
                    text = stringResource(Res.string.moment_award_check_diamond),
                    fontSize = 12.sp,
                    color = Color(0x66FFEBB0)
                )
            }
            // The box takes the size of its largest child: the 72dp background. The diamond's
            // padding is applied before its size, so it takes 72x66dp, and the extra 10dp bottom
            // padding pushes the drawn gem upward.
            Box(
                modifier = Modifier.padding(top = 10.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Image(
                    painter = painterResource(Res.drawable.compose_moment_award_bg_icon),
                    contentDescription = null,
                    modifier = Modifier.size(72.dp).align(Alignment.Center)
                )
                Image(
                    painter = painterResource(Res.drawable.compose_moment_diamond),
                    contentDescription = null,
                    modifier = Modifier.padding(start = 8.dp, end = 8.dp, bottom = 10.dp).size(56.dp).align(Alignment.Center)
                )
                // The price is printed with plain toString, so 1500 shows as "1500" with no
                // grouping, and a negative value keeps its minus sign; BottomEnd with 4dp end
                // padding pins it to the badge's lower-right corner.
                Text(
                    text = diamondsPrice.toString(),
                    modifier = Modifier.padding(end = 4.dp).align(Alignment.BottomEnd),
                    color = androidx.compose.ui.graphics.Color.Black,
                    fontSize = 12.sp,
                    fontFamily = AppTheme.numberFontFamily()
                )
            }
            // Padding is applied before fillMaxWidth, so the button spans the available width less
            // 72dp on each side, and its 40dp height excludes the 48dp gap above it.
            Button(
                onClick = onclick,
                modifier = Modifier
                    .padding(top = 48.dp, start = 72.dp, end = 72.dp)
                    .fillMaxWidth()
                    .height(40.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.White.copy(alpha = 0.9f)
                ),
                interactionSource = remember { MutableInteractionSource() },
            ) {
                Text(text = stringResource(Res.string.moment_award_launch), fontSize = 14.sp, fontFamily = AppTheme.headingFontFamily, color = Color.Black)
            }
        }
    }
}

/**
 * 以 [Dialog] 展示 MomentAwardPage。
 *
 * - `usePlatformDefaultWidth = false` 以允许自定义全屏尺寸。
 * - 点击按钮时通过 `onResult(item)` 通知调用方。
 * - 关闭时通过 `onResult(null)` 通知调用方。
 */
@Composable
fun ShowAwardDialog(
    item: MomentItem,
    diamonds: Int,
    onResult: (MomentItem?) -> Unit = {}
) {
    // Dismissal (such as a back press under the default DialogProperties) only calls
    // onResult(null); with the default no-op callback the dialog stays up unless the caller stops
    // composing it.
    Dialog(
        onDismissRequest = { onResult(null) },
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        // The item is captured in the click lambda, so the callback receives whatever MomentItem
        // was passed in the latest composition.
        MomentAwardPage(
            diamondsPrice = diamonds,
            onclick = { onResult(item) }
        )
    }
}
