/*
 * Renders a compact countdown badge that shows the remaining time as hours, minutes and seconds
 * next to a purchase icon, and sends taps anywhere on it to buyTime. The seconds count is split
 * into hour, minute and second parts once per new value. Each part is zero-padded into its own
 * fixed-width cell, with small divider images between them. A 20 dp clock icon is drawn over the
 * left edge of a pill-shaped row that sits right-aligned behind it.
 */
package com.example.shared.voicecall

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.imageutils.AppTheme
import app.imageutils.TimeUtils
import com.example.shared.config.AppColors
import org.jetbrains.compose.resources.painterResource
import resources.Res
import resources.accompany_study_title_line
import resources.companionship_time_buy_icon
import resources.companionship_time_remaining_icon

@Composable
fun TimeRemaining(
    modifier: Modifier = Modifier,
    remainingTime: Int = 0,
    buyTime: () -> Unit,
){
    // Shadows the parameter. Because remember is keyed on the incoming count, the split is
    // recomputed only when that count changes, and recompositions with the same count reuse the
    // cached parts.
    val remainingTime = remember(remainingTime) {
        derivedStateOf {
            TimeUtils.toHourMinuteSecond(remainingTime)
        }
    }

    // The default 88 by 20 dp size comes before then(modifier), so in Compose it bounds any size
    // the caller adds after it. Clickable is appended last, so the whole box, including the icon,
    // is tappable.
    Box(
        // Tapping opens the purchase flow without a ripple
        modifier = Modifier.width(88.dp).height(20.dp).then(modifier).clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = buyTime
        ),
        contentAlignment = Alignment.TopStart
    ){
        // The row measures 11+13+1+1+1+13+1+1+1+13+8+12+2 = 78 dp, so in the 88 dp box it starts
        // at 10 dp and the 20 dp icon covers its first 10 dp. Only the right corners are rounded,
        // because the left end is hidden under the icon.
        Row(
            modifier = Modifier.align(Alignment.CenterEnd).height(16.dp).wrapContentWidth()
                .clip(RoundedCornerShape(topStart = 0.dp, topEnd = 8.dp, bottomEnd = 8.dp, bottomStart = 0.dp))
                .background(AppColors.remainingTimeBackground()),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ){
            // Starting the hour digits 11 dp into the row places them at 21 dp in the box, just
            // past the icon's right edge at 20 dp.
            Spacer(modifier = Modifier.width(11.dp).fillMaxHeight())
            // A fixed 13 dp cell keeps the row at the same length whatever digits are shown, so
            // the badge does not shift as the time changes.
            Text(
                text = TimeUtils.padTwoDigits(remainingTime.value.hour),
                modifier = Modifier.size(13.dp, 15.dp),
                color = AppColors.remainingTimeText(),
                fontSize = 10.sp,
                fontFamily = AppTheme.fontFamily(),
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.width(1.dp))

            // A 1 by 4 dp decorative divider between hours and minutes, so it has no content
            // description.
            Image(
                painter = painterResource(Res.drawable.accompany_study_title_line),
                contentDescription = null,
                modifier = Modifier.size(1.dp, 4.dp)
            )

            Spacer(modifier = Modifier.width(1.dp))
            Text(
                text = TimeUtils.padTwoDigits(remainingTime.value.minute),
                modifier = Modifier.size(13.dp, 15.dp),
                color = AppColors.remainingTimeText(),
                fontSize = 10.sp,
                fontFamily = AppTheme.fontFamily(),
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.width(1.dp))

            Image(
                painter = painterResource(Res.drawable.accompany_study_title_line),
                contentDescription = null,
                modifier = Modifier.size(1.dp, 4.dp)
            )

            Spacer(modifier = Modifier.width(1.dp))
            Text(
                text = TimeUtils.padTwoDigits(remainingTime.value.second),
                modifier = Modifier.size(13.dp, 15.dp),
                color = AppColors.remainingTimeText(),
                fontSize = 10.sp,
                fontFamily = AppTheme.fontFamily(),
                textAlign = TextAlign.Center
            )
            // The gap, buy icon and 2 dp end padding fill the rounded right end of the pill.
            Spacer(modifier = Modifier.width(8.dp).fillMaxHeight())
            Image(
                painter = painterResource(Res.drawable.companionship_time_buy_icon),
                contentDescription = "",
                modifier = Modifier.size(12.dp),
                contentScale = ContentScale.Fit
            )
            Spacer(modifier = Modifier.width(2.dp).fillMaxHeight())
        }

        // Declared after the row so it draws on top of it, pinned to the top-left at the box's
        // full 20 dp height.
        Image(
            painter = painterResource(Res.drawable.companionship_time_remaining_icon),
            contentDescription = "",
            modifier = Modifier.size(20.dp).align(Alignment.TopStart),
            contentScale = ContentScale.Fit
        )
    }
}
