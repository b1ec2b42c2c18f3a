/*
 * Picks a size Modifier for a ContentScale: fill plus aspect ratio for proportional scales, the
 * whole space for filling scales, and fixed dp sizes for None.
 */
package composeui

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

@Composable
fun ContentScale.toCanvasModifier(
    aspectRatio: Float,
    width: Int?,
    height: Int?,
): Modifier =
    when (this) {
        // Fit and Inside are sized like FillHeight: full height, with width taken from the ratio
        // when space allows, so 300 high at ratio 1.5 gives 450 wide.
        ContentScale.Fit,
        ContentScale.Inside,
        -> Modifier
            .fillMaxHeight()
            .aspectRatio(aspectRatio)

        ContentScale.FillWidth -> Modifier
            .fillMaxWidth()
            .aspectRatio(aspectRatio)

        ContentScale.FillHeight -> Modifier
            .fillMaxHeight()
            .aspectRatio(aspectRatio)

        ContentScale.Crop,
        ContentScale.FillBounds,
        -> Modifier.fillMaxSize()

        // Width and height are used as dp values, and a null side becomes 0 dp, so the element
        // collapses along that side.
        ContentScale.None -> Modifier
            .width((width ?: 0).dp)
            .height((height ?: 0).dp)

        else -> Modifier
    }
