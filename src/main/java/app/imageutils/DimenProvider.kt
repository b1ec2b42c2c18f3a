package app.imageutils

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

/**
 * Converts between dp and px with the composition's density (the one ScreenAdapt provides), so a
 * px value measured on screen and a dp offset agree.
 */
object DimenProvider {
    @Composable
    fun toPx(dp: Dp): Float = with(LocalDensity.current) { dp.toPx() }

    @Composable
    fun dpToPx(dp: Dp): Float = toPx(dp)

    @Composable
    fun toDp(px: Float): Dp = with(LocalDensity.current) { px.toDp() }

    @Composable
    fun pxToDp(px: Float): Dp = toDp(px)
}
