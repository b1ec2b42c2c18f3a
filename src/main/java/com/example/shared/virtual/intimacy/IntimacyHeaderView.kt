/*
 * Draws a header with a level badge on the left and, beside it, the person's name, a heart holding
 * the intimacy value, a "value/max" line, how many points remain until the next level, and a
 * progress bar. IntimacyHeaderView works out the remaining points and the progress ratio from one
 * IntimacyDetailData. It passes the level down to IntimacyLevelCircle. The badge layers a
 * canvas-drawn background (LevelCircleImage through drawLevelImage) under an "Lv." label and the
 * level number. Each composable gets only its arguments and shares no state.
 */
package com.example.shared.virtual.intimacy

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.shared.config.AppColors.accentText
import com.example.shared.config.AppColors.levelText
import com.example.shared.config.AppColors.primaryText
import com.example.shared.config.AppColors.secondaryText
import com.example.shared.virtual.repository.IntimacyDetailData
import app.imageutils.AppTheme.numberFontFamily
import org.jetbrains.compose.resources.Font
import org.jetbrains.compose.resources.imageResource
import org.jetbrains.compose.resources.painterResource
import resources.Res
import resources.bg_virtual_detail_intimacy_level
import resources.font_label
import resources.font_level_number
import resources.intimacy_heart_icon

@Composable
fun IntimacyHeaderView(data: IntimacyDetailData) {
    // 计算属性
    val missingCountValue by remember(data) {
        // Keyed on data through remember, so it is recomputed only when a different data instance
        // arrives. A value of 100 gives 0. Otherwise a level max of 100 gives max minus value, so
        // max 100 and value 40 give 60. Any other max adds one, so max 50 and value 40 give 11.
        // Both values are truncated by toInt before the comparisons.
        derivedStateOf {
            if (data.intimacyValue.toInt() == 100) {
                0
            } else {
                if (data.levelMaxValue.toInt() == 100) {
                    (data.levelMaxValue - data.intimacyValue).toInt()
                } else {
                    (data.levelMaxValue - data.intimacyValue + 1).toInt()
                }
            }
        }
    }

    val progressRatioValue by remember(data) {
        derivedStateOf {
            // The raw ratio of value to level max is later converted with toFloat for the bar. For
            // example, 40 over 50 gives 0.8 when both are floating-point values.
            data.intimacyValue / data.levelMaxValue
        }
    }

    // The 101 dp height matches the badge size. The column below starts 86 dp in, so it overlaps
    // the badge's right 15 dp and is drawn on top of it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(101.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // 左侧等级圆环
        IntimacyLevelCircle(level = data.intimacyLevel.toInt())

        // 右侧区域（垂直排列）
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .align(Alignment.TopStart)
                .padding(start = 86.dp, end = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(14.dp))

            // 昵称和爱心
            Row(
                modifier = Modifier.align(Alignment.Start),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = data.personName,
                    modifier = Modifier,
                    fontSize = 20.sp,
                    fontWeight = FontWeight(600),
                    color = primaryText(),
                    textAlign = TextAlign.Center,
                    lineHeight = 28.sp
                )

                Spacer(modifier = Modifier.width(6.dp))

                // The value is stacked on the centre of the 18 dp heart icon, truncated to an
                // integer in an 8 sp font.
                Box(
                    modifier = Modifier.size(18.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        painter = painterResource(Res.drawable.intimacy_heart_icon),
                        contentDescription = null,
                        modifier = Modifier.size(18.dp)
                    )

                    Text(
                        text = "${data.intimacyValue.toInt()}",
                        fontSize = 8.sp,
                        fontFamily = numberFontFamily(),
                        color = primaryText()
                    )
                }
            }

            Spacer(modifier = Modifier.height(3.dp))

            // 亲密度信息
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "亲密度",
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(Res.font.font_label)),
                    color = secondaryText()
                )

                Spacer(modifier = Modifier.width(4.dp))

                Text(
                    text = "${data.intimacyValue.toInt()}",
                    fontSize = 12.sp,
                    color = accentText()
                )

                Spacer(modifier = Modifier.width(1.dp))

                Text(
                    text = "/${data.levelMaxValue.toInt()}",
                    fontSize = 12.sp,
                    color = secondaryText()
                )

                // Takes up the Row's leftover width, which pushes the "还差 N 升级" group to the right
                // end.
                Spacer(modifier = Modifier.weight(1f))

                // The whole remaining-points group is hidden when the count is zero or negative.
                // That happens at value 100, or when the value passes the level max and the max is
                // 100.
                if (missingCountValue.toInt() > 0) {
                    Text(
                        text = "还差",
                        fontSize = 12.sp,
                        color = secondaryText()
                    )

                    Spacer(modifier = Modifier.width(4.dp))

                    Text(
                        text = "$missingCountValue",
                        fontSize = 12.sp,
                        color = accentText(),
                        fontFamily = FontFamily(Font(Res.font.font_label))
                    )

                    Spacer(modifier = Modifier.width(4.dp))

                    Text(
                        text = "升级",
                        fontSize = 12.sp,
                        color = secondaryText()
                    )
                }
            }

            Spacer(modifier = Modifier.height(5.dp))

            // 进度条
            IntimacyProgressBar(progress = progressRatioValue.toFloat())
        }
    }
}

// 等级圆圈组件
@Composable
fun IntimacyLevelCircle(level: Int, modifier: Modifier = Modifier) {
    // The fixed 101 dp size comes first, and the caller's modifier is chained after it.
    Box(
        modifier = Modifier
            .size(101.dp)
            .then(modifier),
        contentAlignment = Alignment.TopStart
    ) {
        // 背景圆圈
        LevelCircleImage()

        // Lv文本
        Row(
            modifier = Modifier
                .size(60.dp)
                .align(Alignment.BottomEnd)
                .offset(x = (-28).dp, y = (-28).dp), // 调整位置
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Shifting "Lv." 4 dp down lines the smaller 14 sp text up with the lower part of the
            // 22 sp number.
            Text(
                text = "Lv.",
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(Res.font.font_label)),
                color = levelText(),
                modifier = Modifier.offset(y = 4.dp)
            )

            Text(
                text = "$level",
                fontSize = 22.sp,
                fontFamily = FontFamily(Font(Res.font.font_level_number)),
                color = levelText()
            )
        }
    }
}

// 等级圆圈图片
@Composable
fun LevelCircleImage() {
    val imageBitmap = imageResource(Res.drawable.bg_virtual_detail_intimacy_level)

    Canvas(modifier = Modifier.size(101.dp)) {
        // The canvas is only 101 dp, but the bitmap is drawn larger and at a negative offset
        // inside drawLevelImage.
        drawLevelImage(imageBitmap, this)
    }
}

/**
 * Draws the bitmap scaled into a 116 dp square placed at (-14 dp, -15 dp). Its edges therefore
 * fall at 102 dp on the right and 101 dp at the bottom of the 101 dp area. Each dp value is
 * converted to pixels and then truncated by toInt. At a density of 2.75, the -14 dp offset gives
 * -38.5 px, which becomes -38.
 */
fun drawLevelImage(imageBitmap: ImageBitmap, drawScope: DrawScope) {
    val size = drawScope.run {
        116.dp.toPx().toInt()
    }
    val offset = IntOffset(
        drawScope.run { (-14).dp.toPx().toInt() },
        drawScope.run { (-15).dp.toPx().toInt() }
    )

    // Only the destination offset and size are set, so the whole bitmap is stretched to fill the
    // 116 dp square.
    drawScope.drawImage(
        image = imageBitmap,
        dstOffset = offset,
        dstSize = IntSize(size, size)
    )
}
