/*
 * Shows the intimacy level detail screen for one pid, built from two view model flows that are
 * collected as state. The first composition asks the view model to fetch both the intimacy detail
 * and the virtual detail. The first curated picture is then loaded with Coil, and once it loads,
 * its accent color, slightly brightened, becomes the page background. That background color is
 * reused in three places: the fade over the top of the achievements list, and the URL and extras
 * of the rule web view. Exposure tracking is opened and closed with the composition, and it is
 * paused while the web view is open.
 */
package com.example.shared.virtual.intimacy

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImagePainter
import coil3.compose.rememberAsyncImagePainter
import org.jetbrains.compose.resources.painterResource
import app.imageutils.ColorUtils
import app.imageutils.Logger
import app.imageutils.RouteUtils
import app.accompany.drawable.Res
import app.accompany.drawable.ic_intimacyRule
import app.environment.AppEnvironment
import app.exposure.ExposureSDK
import ui.color.brighten
import com.example.shared.accompany.CommonTitle
import com.example.shared.config.AppColors.highlightColor
import com.example.shared.config.AppColors.normalColor
import com.example.shared.platform.ImageConverter
import com.example.shared.virtual.KMPVirtualViewModel

/**
 * Tags every message from this screen with the same page name so the debug output can be filtered.
 */
private fun log(message: String) {
    Logger.debug("IntimacyLevelPage", message)
}


/**
 * 亲密度等级详情页
 */
@Composable
fun IntimacyLevelPage(
    pid : String,
    onAchievementClick: (Int) -> Unit,
    virtualViewModel: KMPVirtualViewModel,
    onClick: (() -> Unit)? = null
) {
    val intimacyDetail by virtualViewModel.intimacyDetailFlow.collectAsState()
    // Defaults to 0.0 until a detail arrives, so every achievement item first renders against a
    // zero value.
    val intimacyValue = intimacyDetail?.intimacyValue ?: 0.0

    val curatedPhotoDetail by virtualViewModel.virtualDetailFlow.collectAsState()
    // derivedStateOf reads the State behind curatedPhotoDetail, so it recomputes whenever the flow
    // emits. The result is null when there is no detail, no picture list, an empty list or a
    // picture without a url.
    val curatedPictureUrl by remember {
        derivedStateOf {
            curatedPhotoDetail?.let { detail ->
                val picture = detail.curatedPictures?.getOrNull(0)
                log("curated picture: $picture")
                picture?.url
            }
        }
    }

    // The painter follows curatedPictureUrl, and its state flow is collected so that the accent
    // color effect below can react to the load result.
    val curatedCutoutPainter = rememberAsyncImagePainter(curatedPictureUrl)
    val cutoutPainterState by curatedCutoutPainter.state.collectAsState()


    // bgColor is midColor
    var bgColor by remember { mutableStateOf(Color.Black)}

    // 渐变层高度
    val fadeHeight = 20.dp


    // Invoked when the effect launches in the composition.
    LaunchedEffect(Unit) {
        log("Intimacy Level Page render")
        // The key is Unit, so these fetches run once per entry into composition; a new pid passed
        // while the page stays composed is not fetched again.
        virtualViewModel.fetchIntimacyDetail(pid)
        virtualViewModel.fetchVirtualDetail(pid)
    }



    // Keyed on the painter state, so this runs on every state change. Only Success changes
    // bgColor; loading, error and empty states keep the previous color, which starts as black.
    LaunchedEffect(cutoutPainterState) {
        when (val painter = cutoutPainterState) {
            is AsyncImagePainter.State.Success -> {
                val midColor = ImageConverter.getAccentColor(painter.result.image)
                // Brightens the extracted accent by 0.05 so the background is a little lighter
                // than the picture's own color.
                bgColor = Color(midColor).brighten(0.05f)
            }
            else -> {}
        }
    }


    // Ties the page open and close calls to how long the composable stays in composition, so every
    // open call is matched by a close call on dispose.
    DisposableEffect(Unit) {
        ExposureSDK.onOpenPage()
        onDispose {
            ExposureSDK.onClosePage()
        }
    }


    Box(
        Modifier
            .fillMaxSize()
            .background(bgColor)
        ,contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            CommonTitle(
                onClick= { value->
                    if(value == 1 && onClick != null) {
                        onClick()
                    }
                },
                modifier = Modifier.fillMaxWidth()
            ) {
                Row(
                    modifier = Modifier.fillMaxSize(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    IntimacyRuleButton {

                        // Turns the current background into a hex string through its ARGB Long and
                        // drops the first two characters before putting it into the URL.
                        val bgColorHex = with(ColorUtils) { bgColor.toArgb().toLong().toRgbHex() }.substring(2)
                        log("Color String: $bgColorHex")
                        // This second hex form drops its first character. It is later parsed with
                        // toLong(16), which throws NumberFormatException if what remains is not
                        // valid hex.
                        val extraColor = with(ColorUtils) { bgColor.colorToHex() }.substring(1)
                        log("extra color : $extraColor")

                        // Combines the environment base URL, the user id, this pid and the trimmed
                        // color into the web page address.
                        val url = "${AppEnvironment.baseUrl()}/intimacy?userId=${AppEnvironment.userId()}&pid=$pid&bgColor=$bgColorHex"
                        RouteUtils.openWebView(
                            url = url,
                            extras = mapOf<String, String>(
                                "color" to extraColor.toLong(16).toString(),
                                "title" to "亲密度攻略",
                                "hasTitle" to "true"
                            ),
                            onClose = { _ ->
                                ExposureSDK.onPageResume()
                            })
                        // Pause is called right after the web view is requested, and the matching
                        // resume runs only in onClose, so exposure stays paused while the web page
                        // is shown.
                        ExposureSDK.onPagePause()
                    }
                    Spacer(Modifier.width(16.dp))
                }
            }

            // The header appears only after the intimacy detail has been loaded.
            intimacyDetail?.let {
                IntimacyHeaderView(it)
            }

            Spacer(Modifier.height(14.dp))

            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .drawWithContent {
                        // The content is drawn first and the rectangle on top of it, so the top
                        // fadeHeight of the list blends from bgColor to transparent. For example,
                        // at density 3 the 20dp fade covers 60px.
                        drawContent()
                        val fadeHeightPx = fadeHeight.toPx()
                        // These logs run on every draw pass of the list, not only once.
                        log("List size: ${size}")
                        log("Fade Height: $fadeHeightPx")
                        drawRect(
                            brush = Brush.linearGradient(
                                colorStops = arrayOf(
                                    0f to bgColor,
                                    1f to Color.Transparent
                                ),
                                start = Offset(x = size.width / 2, y = 0f),
                                end = Offset(x = size.width / 2, y = fadeHeightPx),
                            ),
                            topLeft = Offset(x = 0f, y = 0f),
                            size = Size(width = size.width, height = fadeHeightPx)
                        )
                    }
            ) {
                // With no detail loaded this is an empty list, so the bottom spacer is the only
                // item.
                val achievements = intimacyDetail?.achievements ?: emptyList()
                achievements.forEachIndexed { index, item ->
                    item {
                        // The last-item flag is true only for the final index; with 5
                        // achievements, only index 4 gets true.
                        IntimacyLevelItemView(
                            item,
                            intimacyValue,
                            index,
                            index == achievements.size -1,
                            onAchievementClick = onAchievementClick
                        )
                    }
                }

                // bottom spacing after the list
                item {
                    Spacer(Modifier.height(24.dp))
                }

            }
        } // End Column
    } // End Box
} // End Composable

@Composable
fun IntimacyRuleButton(
    onClick: () -> Unit
) {
    val interactionSource = remember { MutableInteractionSource()}
    // The pressed state is read on each recomposition and drives both the icon tint and the text
    // color below.
    val isPressed = interactionSource.collectIsPressedAsState().value
    Row(
        modifier = Modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = onClick
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The tint is applied only while pressed; otherwise the drawable keeps its own colors.
        // indication is null, so pressing shows this color change and no ripple.
        Image(
            painter = painterResource(Res.drawable.ic_intimacyRule),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            colorFilter = if(isPressed) ColorFilter.tint(highlightColor) else null
        )
        Spacer(Modifier.width(4.dp))
        Text(
            text = "亲密度攻略",
            color = if(isPressed) highlightColor else normalColor,
            fontSize = 12.sp
        )
    }
}
