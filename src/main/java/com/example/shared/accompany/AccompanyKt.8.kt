package com.example.shared.accompany

import androidx.compose.animation.Animatable
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.CreationExtras
import colors.argbWithAlpha
import com.example.shared.accompany.companionship.viewModel.SleepDurationSettingViewModel
import app.imageutils.Logger

@Composable
fun AccompanyNpcMask(argb: Int) {
    // 输入法（软键盘）是否弹出，控制蒙层强度
    val imeVisible = rememberImeVisible(10.dp)

    // 记录日志
    Logger.debug("Accompany", "AccompanyNpcMask", "imeVisible: $imeVisible")

    val backgroundColor = argb

    val colorStops = if (imeVisible) {
        listOf(
            backgroundColor.argbWithAlpha(alpha = 0f),
            backgroundColor.argbWithAlpha(alpha = 0f),
            backgroundColor.argbWithAlpha(alpha = 0.6f)
        )
    } else {
        listOf(
            backgroundColor.argbWithAlpha(alpha = 0f),
            backgroundColor.argbWithAlpha(alpha = 0f),
            backgroundColor.argbWithAlpha(alpha = 0.8f)
        )
    }
    // With the keyboard up, the top half stays clear (0 to 0.5) and fades to 0.6 alpha at the
    // bottom. Otherwise the clear part ends at 0.4 and the bottom reaches 0.8.
    val locations = if (imeVisible) listOf(0f, 0.5f, 1f) else listOf(0f, 0.4f, 1f)

    // 颜色动画状态列表
    val animatedColors = remember {
        // Built only on first composition; later targets reach these animatables only through the
        // effect below.
        colorStops.map { Animatable(it) }
    }

    // 位置动画状态列表
    val animatedLocations = remember {
        locations.map { Animatable(it) }
    }

    // 状态变化时触发动画
    LaunchedEffect(imeVisible, backgroundColor) {
        // Each animateTo suspends until it finishes, so the stops animate one at a time and the
        // locations only after all colors. A change of imeVisible or backgroundColor restarts the
        // effect and cancels any animation still running.
        animatedColors.zip(colorStops).forEach { (animatable, targetColor) ->
            animatable.animateTo(targetColor)
        }

        animatedLocations.zip(locations).forEach { (animatable, targetLocation) ->
            animatable.animateTo(targetLocation)
        }
    }

    // 渐变色停止点
    val currentColorStops = animatedColors.map { it.value }
    val currentLocations = animatedLocations.map { it.value }
    // Pairs each location with its color; both lists hold three stops, so zip drops nothing.
    val colorLocationPairs = currentLocations.zip(currentColorStops).toTypedArray()

    // 绘制垂直渐变，从上到下实现蒙层效果
    Canvas(modifier = Modifier.fillMaxSize()) {
        drawRect(
            brush = Brush.verticalGradient(
                colorStops = *colorLocationPairs,
                startY = 0f
            ),
            topLeft = Offset.Zero,
            size = size
        )
    }
}

fun applyState(state: MutableState<Int>, index: Int) {
    updateIntState(state, index)
}

fun sleepDurationViewModelFactory(extras: CreationExtras): SleepDurationSettingViewModel {
    return createSleepDurationSettingViewModel(extras)
}

fun emptyUnit() {
    //不做处理
}

fun drawGradientCanvas(
    colorStops: Array<Pair<Float, androidx.compose.ui.graphics.Color>>,
    drawScope: DrawScope
) {
    drawScope.drawRect(
        brush = Brush.verticalGradient(
            colorStops = *colorStops,
            startY = 0f
        ),
        topLeft = Offset.Zero,
        size = drawScope.size
    )
}

fun State<Float>.readFloat(): Float = floatStateValue(this)

fun (() -> Unit).invokeAction() {
    this.invoke()
}

@Composable
fun updateNpcMask(argb: Int) {
    AccompanyNpcMask(argb)
}

fun State<Boolean>.readBoolean(): Boolean {
    return booleanStateValue(this)
}

@Composable
fun org.jetbrains.compose.resources.f.renderResourceAction(action: () -> Unit) {
    accompanyCircleButton(this, action)
}
