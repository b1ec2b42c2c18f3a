/*
 * Draws a full-screen overlay for picking a listening duration: a title header, a remaining-time
 * counter that doubles as a buy button, a row of six duration choices, and cancel and start
 * buttons. TimeSettingDialog places a fixed-height panel between two weighted spacers and composes
 * the other functions inside it. TimeSelectList keeps its own selected index and reports each
 * chosen option's label upward. The dialog copies that label into its own minutes state, which the
 * buttons then pass to the caller's action callback. readIntState and writeIntState are the only
 * code here that touches those Int states directly.
 */
package com.example.shared.accompany.companionship

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.imageutils.AppTheme
import app.imageutils.TimeUtils
import com.example.shared.accompany.RotatingIcon
import com.example.shared.config.AppColors
import org.jetbrains.compose.resources.painterResource
import resources.Res
import resources.accompanySlashIcon
import resources.companionshipTimeBuyIcon
import resources.companionshipTimeRemainingIcon
import resources.companionshipTimesettingBg
import resources.composeSleepTimeSettingDivider
import resources.composeSleepTimeSettingTitle

/** 读取 Int 状态 **/
internal fun readIntState(state: MutableState<Int>): Int = state.value

/** 写入 Int 状态 **/
internal fun writeIntState(state: MutableState<Int>, value: Int) { state.value = value }

// ============================================================
// 顶部标题区
// ============================================================
@Composable
fun TimeSettingHeader() {
    // The Box is 42dp tall and the title row only 36dp, which leaves room at the bottom for the
    // divider image stacked over the row.
    Box(
        modifier = Modifier
            .wrapContentWidth()
            .height(42.dp)
    ) {
        // 标题行: "时间" 靠上, "设定" 靠下, 中间斜线切片
        Row(
            modifier = Modifier
                .wrapContentWidth()
                .height(36.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Top alignment lifts this word while the word after the slash is bottom-aligned,
            // giving the staggered title around the slash image.
            Text(
                color = Color.White, text = "时间",
                modifier = Modifier.align(Alignment.Top),
                fontSize = 22.sp,
                lineHeight = 31.sp,
                fontFamily = AppTheme.headingFontFamily
            )
            // The slash is shifted 2dp left and 2dp down so it sits between the two staggered
            // words.
            Image(
                painter = painterResource(Res.drawable.accompanySlashIcon),
                contentDescription = null,
                modifier = Modifier
                    .width(10.dp)
                    .height(31.dp)
                    .offset(x= (-2).dp,y= 2.dp)
            )

            // The same 2dp left shift as the slash keeps the gap between the slash and this word
            // equal to the gap before it.
            Text(
                color = Color.White, text = "设定",
                modifier = Modifier.align(Alignment.Bottom)
                    .offset(x= (-2).dp),
                fontSize = 22.sp,
                lineHeight = 31.sp,
                fontFamily = AppTheme.headingFontFamily
            )

            Spacer(Modifier.width(10.dp))
            // The decorative title image is top-aligned and then nudged 4dp down, independent of
            // the row's centre alignment.
            Image(
                painter = painterResource(Res.drawable.composeSleepTimeSettingTitle),
                contentDescription = null,
                modifier = Modifier.size(80.dp,31.dp).offset(y=4.dp)
                    .align(Alignment.Top)
            )

        }
        // Aligned to the Box's bottom centre, so it lands in the 6dp strip below the 36dp title
        // row.
        Image(
            painter = painterResource(Res.drawable.composeSleepTimeSettingDivider),
            contentDescription = null,
            modifier = Modifier.size(245.dp, 3.dp)
                .align(Alignment.BottomCenter),
        )
    }
}

// ============================================================
// 剩余时间显示 (hh:mm:ss), 点击购买时长
// ============================================================
@Composable
fun BoxScope.TimeRemaining(remainingSeconds: Int = 0, buyTime: ()->Unit) {
    // 剩余时长拆分为时/分/秒
    val remain by
    remember(remainingSeconds) {
        // Keying remember on remainingSeconds recomputes the hour, minute and second split
        // whenever the caller passes a new count; TimeUtils does the split.
        derivedStateOf { TimeUtils.toHourMinuteSecond(remainingSeconds) }
    }
    val interactionSource = remember { MutableInteractionSource() }
    // The whole 88x20dp area is one tap target that calls buyTime, with no ripple because
    // indication is null.
    Box(modifier = Modifier.width(88.dp).height(20.dp)
        .align(Alignment.CenterEnd)
        .clickable(interactionSource = interactionSource,
        indication = null,
        onClick = buyTime)) {

        // The pill is right-aligned and rounded only on its right end, so its square left end lies
        // under the clock icon drawn later.
        Row(modifier = Modifier.align(Alignment.CenterEnd)
            .height(16.dp)
            .wrapContentWidth()
            .clip(RoundedCornerShape(topEnd = 8.dp, bottomEnd = 8.dp))
            .background(Color.White.copy(alpha = 0.1f)),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start) {

            // Row content totals 11+13+4+13+4+13+6+13+3 = 80dp, so in the 88dp box the pill starts
            // at x = 8dp. The 20dp icon covers x = 0 to 20dp, overlapping the pill's first 12dp,
            // which is almost entirely this 11dp spacer.
            Spacer(Modifier.width(11.dp).fillMaxHeight())
            // Each two-digit field gets a fixed 13dp width, so the layout does not shift as digits
            // change.
            Text(modifier = Modifier.size(13.dp, 15.dp),
                color = AppColors.remainTimeColor, text = TimeUtils.padTwoDigits(remain.hour),
                fontSize = 10.sp, fontFamily = AppTheme.bodyFontFamily,
                textAlign = androidx.compose.ui.text.style.TextAlign.Center)
            Text(modifier = Modifier.size(4.dp, 15.dp),
                color = AppColors.remainTimeColor, text = ":",
                fontSize = 10.sp, fontFamily = AppTheme.bodyFontFamily,
                textAlign = androidx.compose.ui.text.style.TextAlign.Center)
            Text(modifier = Modifier.size(13.dp, 15.dp),
                color = AppColors.remainTimeColor, text = TimeUtils.padTwoDigits(remain.minute),
                fontSize = 10.sp, fontFamily = AppTheme.bodyFontFamily,
                textAlign = androidx.compose.ui.text.style.TextAlign.Center)
            Text(modifier = Modifier.size(4.dp, 15.dp),
                color = AppColors.remainTimeColor, text = ":",
                fontSize = 10.sp, fontFamily = AppTheme.bodyFontFamily,
                textAlign = androidx.compose.ui.text.style.TextAlign.Center)
            Text(modifier = Modifier.size(13.dp, 15.dp),
                color = AppColors.remainTimeColor, text = TimeUtils.padTwoDigits(remain.second),
                fontSize = 10.sp, fontFamily = AppTheme.bodyFontFamily,
                textAlign = androidx.compose.ui.text.style.TextAlign.Center)
            Spacer(Modifier.width(6.dp).fillMaxHeight())
            // The buy icon sits after the seconds; a tap on it runs the enclosing Box's buyTime
            // handler.
            Image(
                painter = painterResource(Res.drawable.companionshipTimeBuyIcon),
                contentDescription = "",
                modifier = Modifier.size(13.dp),
                contentScale = ContentScale.Fit
            )
            Spacer(Modifier.width(3.dp).fillMaxHeight())
        }
        // 剩余时间图标, 位于左上角
        Image(
            painter = painterResource(Res.drawable.companionshipTimeRemainingIcon),
            contentDescription = "",
            modifier = Modifier.size(20.dp)
                .align(Alignment.TopStart)
                ,
            contentScale = ContentScale.Fit
                )

    }

}

// ============================================================
// 单个时长选项
// ============================================================
@Composable
fun TimeItem(isSelected: Boolean, minutes: Int, click: (Int)->Unit) {

    Column(modifier = Modifier,
        horizontalAlignment = Alignment.CenterHorizontally) {
        // Each option remembers its own interaction source so the clickable keeps a stable source
        // across recompositions.
        val interactionSource = remember { MutableInteractionSource() }
        // A tap reports this item's minutes value; whether it becomes selected is decided by the
        // caller through isSelected.
        Box(modifier = Modifier
            .size(40.dp)
            .clickable(interactionSource = interactionSource,
                indication = null,
                onClick ={
                    click(minutes)
                }),
            contentAlignment = Alignment.TopStart
        ) {

            // 选中时显示旋转图标, 否则显示圆形描边
            if (isSelected) {
                // The selected state draws RotatingIcon at the full 40dp of the tap box.
                RotatingIcon(true, 40.dp)

            } else {
                // A 36dp box with an 18dp corner radius is a circle, drawn as an outline centred
                // in the 40dp area.
                Box(modifier = Modifier
                        .size(36.dp)
                        .align(Alignment.Center)
                        .border(1.dp, AppColors.borderColor, RoundedCornerShape(18.dp)))
            }
            // Selection swaps both the colour and the font family of the number, so selected and
            // unselected numbers can differ in width.
            Text(modifier = Modifier.align(Alignment.Center),
                color = if (isSelected) AppColors.selectedTextColor else AppColors.secondaryTextColor, text = "$minutes",
                fontSize = 14.sp,
                fontFamily = if (isSelected) AppTheme.bodyFontFamily else AppTheme.numberFontFamily,
                textAlign =TextAlign.Center)
        }
        // "分钟"（仅选中显示）
        Text(
            color = if (isSelected) Color.White.copy(alpha = 0.7f) else Color.Transparent,
            modifier = Modifier.padding(top = 2.dp),
            text = "分钟",
            fontSize = 10.sp
        )
    }
}


// ============================================================
// 时长选项列表
// ============================================================
@Composable
fun TimeSelectList(modifier: Modifier, didSelected:(Int) -> Unit) {
    // Index 0 is the first option, Min5, which matches the dialog's own default; this initial
    // selection is never sent through didSelected.
    val selectedIndex = remember { mutableStateOf(0) }
    // The list order fixes both display order and index, so selectedIndex 2 means Min20.
    val allOptions = remember {
        listOf(
            SleepTimeOption.Min5, SleepTimeOption.Min10, SleepTimeOption.Min20,
            SleepTimeOption.Min40, SleepTimeOption.Min60, SleepTimeOption.Min90
        )
    }
    // SpaceBetween puts the first and last items on the row's edges and spreads the other four
    // evenly between them.
    Row(modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween) {
        allOptions.forEachIndexed { index, option ->
            val selected = readIntState(selectedIndex) == index
            // Keyed on index, option and didSelected, so a new callback from the parent yields a
            // new lambda instead of calling a stale one.
            val onSelect: (Int) -> Unit = remember(index, option, didSelected) {
                {
                    // The index is written only when it differs, which avoids a state write and
                    // recomposition when the selected item is tapped again.
                    if (readIntState(selectedIndex) != index) writeIntState(selectedIndex, index)
                    // The callback still fires on a repeated tap of the selected item, so the
                    // parent receives the same minutes again.
                    didSelected(option.label)
                }
            }
            TimeItem(selected, option.label, onSelect)
        }
    }
}

// ============================================================
// 时间设定弹窗（全屏）
// ============================================================
@Composable
fun TimeSettingDialog(personName: String,
                      remainingSeconds: Int = 0, balanceMinutes: Int = 0, giftMinutes: Int = 0,
                      action: (SleepDurationAction, Int)->Unit
) {
    // 可用时长 = 余额 + 每日赠送
    val total = balanceMinutes + giftMinutes
    // 选中时长
    val selectedDateTime = remember { mutableStateOf(SleepTimeOption.Min5.label) }
    // The cancel handler reads this value, so it always reports the latest selection even though
    // its lambda was created in an earlier composition.
    val currentSelectedDateTime by rememberUpdatedState(readIntState(selectedDateTime))

    // 拦截背景点击
    val backgroundInteraction = remember { MutableInteractionSource() }
    // An empty click handler on the full-screen background consumes taps so they do not reach
    // content underneath the overlay.
    Column(modifier = Modifier.fillMaxSize().background(AppColors.dialogBackground).clickable(interactionSource = backgroundInteraction, indication = null, onClick = {}),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // Together with the 2.53 spacer at the end, leftover height is split 3.11 to 2.53. With
        // 564dp left over, about 311dp goes above the panel and 253dp below, so the panel sits a
        // little below centre.
        Spacer(Modifier.fillMaxWidth().weight(3.11f))

        Box(modifier = Modifier.fillMaxWidth().height(248.dp)
        ) {
            // The background image fills the width at a fixed 248dp height; the content Column
            // below is drawn over it in the same Box.
            Image(
                painter = painterResource(Res.drawable.companionshipTimesettingBg),
                contentDescription = "",
                modifier = Modifier.height(248.dp).fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )

        Column(
            modifier = Modifier.padding(start = 28.dp, top = 17.dp, end = 28.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {

            // 标题 + 剩余时间
            Box(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
                // Both children share one Box. TimeRemaining is a BoxScope extension that aligns
                // itself to CenterEnd, so it sits right of the header.
                TimeSettingHeader()
                TimeRemaining(remainingSeconds) {
                    // Buying sends 0 as the minutes argument, since no duration applies to this
                    // action.
                    action(SleepDurationAction.TIME_BUY, 0)
                }
            }
            Spacer(Modifier.height(6.dp))
            // The prompt inserts personName as given, without trimming or an empty check.
            Text(
                color = Color.White.copy(alpha = 0.9f),
                modifier = Modifier.height(20.dp),
                text = "想让${personName}给你讲多久的故事？",
                fontSize = 14.sp,
                textAlign = androidx.compose.ui.text.style.TextAlign.Center
            )
            Spacer(Modifier.height(2.dp))
            // 可用时长文本
            Row(verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start) {
                Text(text = "可用时长", color = AppColors.secondaryTextColor, fontSize = 10.sp)
                Spacer(Modifier.width(2.dp))
                // Only the total uses the highlight colour; balance and gift below use the
                // secondary colour with the number font.
                Text(modifier = Modifier, color = Color(0xFFFFEBB0), text = "$total", fontSize = 10.sp, fontFamily = AppTheme.numberFontFamily)
                Spacer(Modifier.width(2.dp))
                Text(text = "分钟 （余额", color = AppColors.secondaryTextColor, fontSize = 10.sp)
                Text(text = " $balanceMinutes ", color = AppColors.secondaryTextColor, fontSize = 10.sp, fontFamily = AppTheme.numberFontFamily)
                Text(text = "分钟 + 每日赠送", color = AppColors.secondaryTextColor, fontSize = 10.sp)
                Text(text = " $giftMinutes ", color = AppColors.secondaryTextColor, fontSize = 10.sp, fontFamily = AppTheme.numberFontFamily)
                Text(text = "分钟）", color = AppColors.secondaryTextColor, fontSize = 10.sp)
            }

            Spacer(Modifier.height(20.dp))
            // 时长选项列表
            TimeSelectList(Modifier.padding(top = 20.dp)) { minutes -> writeIntState(selectedDateTime, minutes) }

            // This weighted spacer takes the height left inside the 248dp panel, pushing the
            // button bar toward its bottom.
            Spacer(Modifier.weight(1f))

            // 按钮栏背景: 两端透明的水平渐变
            val horizontalGradient = Brush.linearGradient(
                colorStops = arrayOf(
                    0.0f to Color.Transparent,
                    0.1f to AppColors.buttonBarColor,
                    0.5f to AppColors.buttonBarColor,
                    0.9f to AppColors.buttonBarColor,
                    1.0f to Color.Transparent
                ),
                start = Offset.Zero,   // 左边 0% 位置
                end = Offset(Float.POSITIVE_INFINITY, 0f)
            )
            val cancelInteraction = remember { MutableInteractionSource() }
            val startInteraction = remember { MutableInteractionSource() }
            // 按钮: 取消 + 开始
            Row(modifier = Modifier.fillMaxWidth().height(64.dp).background(horizontalGradient),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start) {

                // Cancel still passes the current selection. Both buttons carry weight 1, so they
                // split the row width left after the 15dp spacer equally.
                Text(modifier = Modifier.clickable(interactionSource = cancelInteraction, indication = null, onClick = {
                    action(SleepDurationAction.CANCEL, currentSelectedDateTime)
                }).border(0.5.dp, Color.White.copy(alpha = 0.4f), RoundedCornerShape(16.dp))
                    .height(32.dp)
                    .wrapContentSize()
                    .weight(1f),
                    text = "取消", color = Color.White.copy(alpha = 0.9f),
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center)

                Spacer(Modifier.width(15.dp))
                // Start reads the selection state directly at click time. clip runs before
                // background so the white fill takes the rounded 16dp shape.
                Text(modifier = Modifier.clickable(interactionSource = startInteraction, indication = null, onClick = {
                    action(SleepDurationAction.DETERMINE, readIntState(selectedDateTime))
                }).clip(RoundedCornerShape(16.dp))
                    .background(Color.White.copy(alpha = 0.9f))
                    .height(32.dp)
                    .wrapContentSize()
                    .weight(1f),
                    text = "开始", color = Color.Black.copy(alpha = 0.9f),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center)

                }

            }
        }

        // The bottom share of the leftover height; changing either weight moves the panel up or
        // down.
        Spacer(Modifier.fillMaxWidth().weight(2.53f))
    }
}
