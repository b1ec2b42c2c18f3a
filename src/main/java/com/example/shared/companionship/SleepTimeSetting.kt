/*
 * Provides the sleep-story time picker overlay: a full-screen dimmed layer holding a 248dp card
 * with a title header, a remaining-time pill, a balance summary, a row of minute options and
 * cancel/start buttons. TimeSettingDialog owns the chosen minute count in useMinute;
 * TimeSelectList keeps its own highlighted index and reports each tapped option's label upward,
 * and TimeItem draws one option. Every outcome leaves through the single action callback as a
 * SleepTimeAction plus an Int: TIME_BUY with 0 from the pill, and CANCEL or DETERMINE with the
 * current selection from the buttons.
 */
package com.example.shared.companionship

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
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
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

import app.drawables.Res
import app.drawables.dialogBackground
import app.drawables.headerBadge
import app.drawables.headerSeparator
import app.drawables.headerUnderline
import app.drawables.remainingTimeBadge
import app.drawables.remainingTimeIcon

import app.kmp.util.AppFontFamilies
import app.kmp.util.TimeUtils

import com.example.shared.accompany.ImeInsetsHelper
import com.example.shared.config.ThemeColors

import org.jetbrains.compose.resources.painterResource

/**
 * Draws the two-part title with a separator image between the words and a badge to the right, all
 * in a 36dp row, and lays a 245x3dp underline image at the bottom center of the enclosing 42dp box
 * so it sits below the row.
 */
@Composable
fun TimeSettingHeader() {
	Box(
		modifier = Modifier.wrapContentWidth()
			.height(42.dp),
		contentAlignment = Alignment.TopStart
	) {
		Row(
			modifier = Modifier.wrapContentWidth()
				.height(36.dp),
			verticalAlignment = Alignment.CenterVertically,
			horizontalArrangement = Arrangement.Start
		) {
			Text(
				text = "时间",
				modifier = Modifier.align(Alignment.Top),
				color = Color.White,
				fontSize = 22.sp,
				fontFamily = AppFontFamilies.defaultFamily(),
				lineHeight = 31.sp
			)
			Image(
				modifier = Modifier.width(10.dp)
					.height(31.dp)
					.offset(x = (-2).dp, y = 2.dp),
				contentDescription = null,
				painter = painterResource(headerSeparator(Res.DrawableGroup))
			)
			Text(
				text = "设定",
				modifier = Modifier.align(Alignment.Bottom)
					.offset(x = (-2).dp),
				color = Color.White,
				fontSize = 22.sp,
				fontFamily = AppFontFamilies.defaultFamily(),
				lineHeight = 31.sp
			)
			Spacer(modifier = Modifier.width(10.dp))
			Image(
				modifier = Modifier.size(80.dp, 31.dp)
					.offset(y = 4.dp)
					.align(Alignment.Top),
				contentDescription = null,
				painter = painterResource(headerBadge(Res.DrawableGroup))
			)
		}
		Image(
			modifier = Modifier.size(245.dp, 3.dp)
				.align(Alignment.BottomCenter),
			contentDescription = null,
			painter = painterResource(headerUnderline(Res.DrawableGroup))
		)
	}
}

/**
 * Draws one selectable minute option as a 40dp tap target showing value and reports value through
 * click when tapped; ripple feedback is turned off with a null indication.
 */
@Composable
fun TimeItem(selected: Boolean, value: Int, click: (Int) -> Unit) {
	Column(
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.CenterHorizontally
	) {
		val interactionSource = remember { MutableInteractionSource() }
		Box(
			modifier = Modifier.size(40.dp)
				.clickable(
					interactionSource = interactionSource,
					indication = null,
					onClick = {
						click.invoke(value)
					}
				),
			contentAlignment = Alignment.TopStart
		) {
			// The selected state uses the shared checked indicator at the full 40dp, while the
			// unselected state is a thinner 36dp ring centered inside the same box, so the tap
			// area does not change between states.
			if (selected) {
				ImeInsetsHelper.checkedIndicator(true, 40.dp)
			}
			else {
				Box(
					modifier = Modifier.size(36.dp)
						.align(Alignment.Center)
						.border(1.dp, ThemeColors.whiteAlpha10, RoundedCornerShape(18.dp))
				)
			}

			Text(
				modifier = Modifier.align(Alignment.Center),
				text = "$value", color = if(selected) ThemeColors.white else ThemeColors.whiteAlpha40,
				fontSize = 14.sp,
				fontFamily = if (selected) AppFontFamilies.numberFamily() else AppFontFamilies.labelFamily(),
				textAlign = TextAlign.Center
			)
		}

		// The unit caption is always composed and only made transparent when unselected, so every
		// item keeps the same height and the row does not jump when the selection moves.
		Text(text = "分钟", color = if(selected) Color.White.copy(0.7f) else Color.Transparent, fontSize = 10.sp, modifier = Modifier.padding(top = 2.dp))
	}
}

/**
 * Declared on BoxScope so it can align itself to CenterEnd of the caller's Box, which lets it
 * overlay the right side of the header; tapping anywhere in its 88x20dp area calls buyTime.
 */
@Composable
fun BoxScope.TimeRemaining(
	seconds: Int = 0,
	buyTime: () -> Unit,
) {
	// Keyed on seconds, so the hour/minute/second split from TimeUtils is recomputed only when a
	// different seconds value arrives.
	val time by remember(seconds) {
		derivedStateOf {
			TimeUtils.toDisplayTime(seconds)
		}
	}
	val interactionSource = remember { MutableInteractionSource() }
	Box(
		modifier = Modifier.width(88.dp)
			.height(20.dp)
			.align(Alignment.CenterEnd)
			.clickable(
				interactionSource = interactionSource,
				indication = null,
				onClick = buyTime
			),
		contentAlignment = Alignment.TopStart
	) {
		// The row's fixed children total 80dp (11+13+4+13+4+13+6+13+3), so aligned to the end of
		// the 88dp box it starts 8dp in; the 20dp badge drawn at TopStart therefore covers its
		// first 12dp, which falls on the 11dp leading spacer and its rounded-free left edge.
		Row(
			modifier = Modifier.align(Alignment.CenterEnd)
				.height(16.dp)
				.wrapContentWidth()
				.clip(RoundedCornerShape(topEnd = 8.dp, bottomEnd = 8.dp))
				.background(Color.White.copy(0.1f)),
			verticalAlignment = Alignment.CenterVertically,
			horizontalArrangement = Arrangement.Start,
		) {
			Spacer(modifier = Modifier.width(11.dp).fillMaxHeight())
			// Each time field gets a fixed 13dp width, so the pill keeps the same size as digits
			// change.
			Text(text = TimeUtils.padZero(time.hour), modifier = Modifier.size(13.dp, 15.dp),
				color = ThemeColors.whiteAlpha90,
				fontSize = 10.sp,
				fontFamily = AppFontFamilies.numberFamily(),
				textAlign = TextAlign.Center
			)
			Text(text = ":", modifier = Modifier.size(4.dp, 15.dp),
				color = ThemeColors.whiteAlpha90,
				fontSize = 10.sp,
				fontFamily = AppFontFamilies.numberFamily(),
				textAlign = TextAlign.Center
			)
			Text(text = TimeUtils.padZero(time.minute), modifier = Modifier.size(13.dp, 15.dp),
				color = ThemeColors.whiteAlpha90,
				fontSize = 10.sp,
				fontFamily = AppFontFamilies.numberFamily(),
				textAlign = TextAlign.Center
			)
			Text(text = ":", modifier = Modifier.size(4.dp, 15.dp),
				color = ThemeColors.whiteAlpha90,
				fontSize = 10.sp,
				fontFamily = AppFontFamilies.numberFamily(),
				textAlign = TextAlign.Center
			)
			Text(text = TimeUtils.padZero(time.second), modifier = Modifier.size(13.dp, 15.dp),
				color = ThemeColors.whiteAlpha90,
				fontSize = 10.sp,
				fontFamily = AppFontFamilies.numberFamily(),
				textAlign = TextAlign.Center
			)
			Spacer(modifier = Modifier.width(6.dp).fillMaxHeight())
			Image(
				modifier = Modifier.size(13.dp),
				contentDescription = "",
				painter = painterResource(remainingTimeIcon(Res.DrawableGroup)),
				contentScale = ContentScale.Fit
			)
			Spacer(modifier = Modifier.width(3.dp).fillMaxHeight())
		}
		Image(
			modifier = Modifier.size(20.dp)
				.align(Alignment.TopStart),
			contentDescription = "",
			painter = painterResource(remainingTimeBadge(Res.DrawableGroup)),
			contentScale = ContentScale.Fit
		)
	}
}

/**
 * Shows the six fixed minute options spread across the full width and keeps which one is
 * highlighted in local state; the highlight starts at index 0, which matches the dialog's Min5
 * default only because Min5 is first in the list.
 */
@Composable
fun TimeSelectList(modifier: Modifier, didSelected: (Int) -> Unit) {
	var selectedIndex by remember { mutableStateOf(0) }
	val timers = remember {
		listOf(
			TimeOption.Min5, TimeOption.Min10, TimeOption.Min20, TimeOption.Min40, TimeOption.Min60, TimeOption.Min90)
	}

	Row(
		modifier = modifier.fillMaxWidth(),
		horizontalArrangement = Arrangement.SpaceBetween,
		verticalAlignment = Alignment.CenterVertically
	) {
		// Each option's label serves both as the number shown and as the value handed to
		// didSelected.
		timers.forEachIndexed { index, element ->
			TimeItem(selectedIndex == index, element.label) {
				if (selectedIndex != index) {
					selectedIndex = index
				}
				// Called on every tap, including a tap on the already highlighted option, so the
				// caller sees repeated selections too.
				didSelected(element.label)
			}
		}
	}
}

/**
 * Hosts the whole picker; remaining is the sum of balance and dailyGift, for example 30 plus 10
 * shows 40 available minutes, and is shown only, never checked against the chosen option.
 */
@Composable
fun TimeSettingDialog(
	personName: String,
	seconds: Int = 0,
	balance: Int = 0,
	dailyGift: Int = 0,
	action: (SleepTimeAction, Int) -> Unit
) {
	val remaining = balance + dailyGift
	// Holds the minute count the buttons report; it starts at Min5's label and changes only
	// through TimeSelectList's callback.
	var useMinute by remember { mutableStateOf(TimeOption.Min5.label) }
	// Tracks the latest useMinute, so the cancel button reports the same current selection as the
	// start button.
	val visible by rememberUpdatedState(useMinute)
	val groundInteractionSource = remember { MutableInteractionSource() }
	// The no-op clickable on the full-screen dimmed layer consumes taps outside the card so they
	// do not reach whatever is drawn underneath.
	Column(
		modifier = Modifier.fillMaxSize()
			.background(ThemeColors.blackAlpha40)
			.clickable(
				interactionSource = groundInteractionSource,
				indication = null,
				onClick = {
					// 忽略点击事件
				}
			),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {
		// The height left after the 248dp card is split 3.11 to 2.53 between this spacer and the
		// bottom one, placing the card slightly below center; with 564dp left over, 311dp goes
		// above and 253dp below.
		Spacer(modifier = Modifier.fillMaxWidth().weight(3.11f))
		Box(
			modifier = Modifier.fillMaxWidth().height(248.dp),
			contentAlignment = Alignment.TopStart
		) {
			Image(
				modifier = Modifier.height(248.dp).fillMaxWidth(),
				contentDescription = "",
				painter = painterResource(dialogBackground(Res.DrawableGroup)),
				contentScale = ContentScale.FillWidth
			)
			Column(
				modifier = Modifier.padding(start = 28.dp, top = 17.dp, end = 28.dp),
				verticalArrangement = Arrangement.Top,
				horizontalAlignment = Alignment.Start
			) {
				// The header and the remaining-time pill share one Box so the pill overlays the
				// right end of the header row instead of taking its own line.
				Box(
					modifier = Modifier.fillMaxWidth().wrapContentHeight(),
					contentAlignment = Alignment.TopStart
				) {
					TimeSettingHeader()
					// Buying sends 0 because no minute count applies to that action.
					TimeRemaining(seconds) { action.invoke(SleepTimeAction.TIME_BUY, 0) }
				}
				Spacer(modifier = Modifier.height(6.dp))
				Text(
					text = "想让${personName}给你讲多久的故事？", modifier = Modifier.height(20.dp),
					color = Color.White.copy(0.9f),
					fontSize = 14.sp,
					textAlign = TextAlign.Center
				)
				Spacer(modifier = Modifier.height(2.dp))
				Row(
					verticalAlignment = Alignment.CenterVertically,
					horizontalArrangement = Arrangement.Start
				) {
					Text(
						text = "可用时长",
						color = ThemeColors.whiteAlpha40,
						fontSize = 10.sp
					)
					Spacer(modifier = Modifier.width(2.dp))
					Text(
						text = "$remaining",
						color = Color(0xFFffedb0),
						fontSize = 10.sp,
						fontFamily = AppFontFamilies.labelFamily(),
					)
					Spacer(modifier = Modifier.width(2.dp))
					Text(
						text = "分钟 （余额",
						color = ThemeColors.whiteAlpha40,
						fontSize = 10.sp
					)
					Text(
						text = " $balance ",
						color = ThemeColors.whiteAlpha40,
						fontSize = 10.sp,
						fontFamily = AppFontFamilies.labelFamily(),
					)
					Text(
						text = "分钟 + 每日赠送",
						color = ThemeColors.whiteAlpha40,
						fontSize = 10.sp
					)
					Text(
						text = " $dailyGift ",
						color = ThemeColors.whiteAlpha40,
						fontSize = 10.sp,
						fontFamily = AppFontFamilies.labelFamily()
					)
					Text(
						text = "分钟）",
						color = ThemeColors.whiteAlpha40,
						fontSize = 10.sp
					)
				}

				// Together with the list's 20dp top padding this leaves a 40dp gap above the
				// options.
				Spacer(modifier = Modifier.height(20.dp))

				TimeSelectList(Modifier.padding(top = 20.dp)) {
					useMinute = it
				}

				// The weighted spacer takes whatever height remains in the card, pushing the
				// button row to the bottom edge.
				Spacer(modifier = Modifier.weight(1f))
				// The horizontal gradient fades the dark band to transparent at both edges; an
				// infinite end x stretches it across the row's full width.
				Row(
					modifier = Modifier.fillMaxWidth()
						.height(64.dp)
						.background(
							brush = Brush.linearGradient(
								0.0f to Color.Transparent,
								0.1f to ThemeColors.blackAlpha20,
								0.5f to ThemeColors.blackAlpha20,
								0.9f to ThemeColors.blackAlpha20,
								1.0f to Color.Transparent,
								start = Offset(0f, 0f),
								end = Offset(Float.POSITIVE_INFINITY, 0f)
							)
						),
					verticalAlignment = Alignment.CenterVertically,
					horizontalArrangement = Arrangement.Start
				) {
					val cancelInteractionSource = remember { MutableInteractionSource() }
					// Both buttons take weight 1f, so they split the row's width equally after the
					// 15dp spacer between them.
					Text(
						text = "取消",
						modifier = Modifier.clickable(
							interactionSource = cancelInteractionSource,
							indication = null,
							onClick = {
								action.invoke(SleepTimeAction.CANCEL, visible)
							}
						).border(0.5.dp, Color.White.copy(0.4f), RoundedCornerShape(16.dp))
							.height(32.dp)
							.wrapContentSize()
							.weight(1f),
						color = Color.White.copy(0.9f),
						fontSize = 14.sp,
						textAlign = TextAlign.Center
					)
					Spacer(modifier = Modifier.width(15.dp))
					val startInteractionSource = remember { MutableInteractionSource() }
					Text(
						text = "开始",
						modifier = Modifier.clickable(
							interactionSource = startInteractionSource,
							indication = null,
							onClick = {
								action.invoke(SleepTimeAction.DETERMINE, useMinute)
							}
						).clip(RoundedCornerShape(16.dp))
							.background(Color.White.copy(0.9f))
							.height(32.dp)
							.wrapContentSize()
							.weight(1f),
						color = Color.Black.copy(0.9f),
						fontSize = 14.sp,
						fontWeight = FontWeight.Bold,
						textAlign = TextAlign.Center
					)
				}
			}
		}

		Spacer(modifier = Modifier.fillMaxWidth().weight(2.53f))
	}
}
