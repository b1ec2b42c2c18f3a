/*
 * Shows the picture album groups of one circle, read from the view model's map of circle id to
 * groups, as a vertical stack of cells. Each cell has a header with the circle name and a count
 * link, then either a horizontal row of at most five thumbnails plus a "show more" tile, or a
 * cached placeholder drawable when the group has no pictures. Every tap goes out through the
 * single onClick callback as an event object, either a group click event or a picture click event.
 * Locked pictures are blurred and covered with a lock overlay.
 */
package com.example.feature.mine

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.analytics.MyMemoryTracker
import app.model2.PictureAlbumGroup
import app.model2.PictureAlbumList
import com.example.shared.config.AppColors
import com.example.shared.platform.BlurAsyncImage
import com.sybelix.generated.resources.Res
import com.sybelix.generated.resources.click_top_switch_circle
import com.sybelix.generated.resources.compose_mine_picture_ablum_arrow_right
import com.sybelix.generated.resources.compose_mine_picture_ablum_lock
import com.sybelix.generated.resources.mine_picture_album_group_show_more
import com.sybelix.generated.resources.mine_picture_album_group_size
import com.sybelix.generated.resources.mine_picture_album_group_wait_pay_unlock
import event.PictureAlbumGroupClickEvent
import event.PictureItemClickEvent
import lock.PictureLockChecker
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

@Composable
fun PictureAlbumGroup(viewModel: PictureAlbumGroupViewModel, modifier: Modifier = Modifier, circleId: Int, onClick: (Any) -> Unit) {
    // collectAsState subscribes to the flow while this composable is in composition, and the value
    // is read here during composition, so any new map recomposes the list.
    val circleToAlbumList = readAlbumMap(viewModel.albumsByCircleFlow.collectAsState(),circleId)
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Cells are drawn in map order, spaced 20dp apart by the Column arrangement.
            circleToAlbumList.forEach { pictureAlbumGroup ->
                PictureAlbumGroupCell(viewModel,pictureAlbumGroup, onClick)
            }

            // 点击圈子快速切换tip
            if (circleToAlbumList.isNotEmpty()) {
                // Shown only when the circle has at least one group, so an unknown circle id
                // renders an empty Column with no tip.
                Text(
                    text = stringResource(Res.string.click_top_switch_circle),
                    modifier = Modifier.fillMaxWidth().padding(top = 28.dp, bottom = 48.dp),
                    color = AppColors.SwitchTipText(),
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/**
 * Reads State.value, so the caller is recomposed on change; a circle id missing from the map
 * yields an empty list rather than null.
 */
private fun readAlbumMap(
    circleToAlbumList: State<Map<Int, List<PictureAlbumGroup>>>,
    circleId: Int
): List<PictureAlbumGroup> {
    return circleToAlbumList.value[circleId] ?: emptyList()
}

/**
 * 相册圈子cell
 */
@Composable
fun PictureAlbumGroupCell(viewModel: PictureAlbumGroupViewModel, pictureAlbumGroup: PictureAlbumGroup, onClick: (Any) -> Unit) {

    // The fixed 168dp height matches the 20dp header plus the 10dp spacer plus the 138dp thumbnail
    // height.
    Box(modifier = Modifier.fillMaxWidth().height(168.dp), contentAlignment = Alignment.TopStart) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

            // 圈子名称 + 数量
            Row(
                modifier = Modifier.padding(horizontal = 16.dp).height(20.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null circle name shows as empty text, while the header row keeps its 20dp
                // height.
                Text(
                    text = pictureAlbumGroup.circleName ?: "",
                    modifier = Modifier.height(20.dp),
                    style = TextStyle(
                        color = Color(0xE6FFFFFF),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium
                    )
                )
                // The weighted spacer takes the leftover width, pushing the count link to the
                // right edge.
                Spacer(modifier = Modifier.weight(1f))
                // The count link and its arrow are hidden when pictureCount is zero or negative,
                // so there is then nothing to tap to open the whole group.
                if (pictureAlbumGroup.pictureCount > 0) {
                    Row(
                        modifier = Modifier.clickable {
                            onClick(PictureAlbumGroupClickEvent(pictureAlbumGroup))
                        },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The number shown is the size of pictureList, not pictureCount.
                        Text(
                            text = stringResource(
                                Res.string.mine_picture_album_group_size,
                                pictureAlbumGroup.pictureList.size
                            ),
                            style = TextStyle(
                                color = Color(0x66FFFFFF),
                                fontSize = 14.sp
                            )
                        )
                        Image(
                            painter = painterResource(Res.drawable.compose_mine_picture_ablum_arrow_right),
                            contentDescription = null,
                            modifier = Modifier.width(15.dp).height(15.dp)
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.height(10.dp))

            // Only a non-empty list reaches populateAlbumRow, so that function never builds an
            // empty row.
            if (pictureAlbumGroup.pictureList.isNotEmpty()) {
                LazyRow(contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                    populateAlbumRow(pictureAlbumGroup,onClick)
                }
            } else {
                // The placeholder is looked up by circle id in the view model's pictureCache; if
                // there is no entry, the box stays blank but still fills the rest of the cell.
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                    viewModel.pictureCache[pictureAlbumGroup.circleId]?.let {
                        Image(
                            painter = painterResource(it),
                            contentDescription = null,
                            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                            contentScale = ContentScale.FillWidth
                        )
                    }
                }
            }
        }
    }
}

/**
 * Builds the lazy row items: up to displaySize thumbnails, then one "show more" tile only when
 * pictures remain. With 7 pictures it emits 5 thumbnails and the tile; with exactly 5 it emits no
 * tile.
 */
private fun LazyListScope.populateAlbumRow(pictureAlbumGroup: PictureAlbumGroup, onClick: (Any) -> Unit) {
    val displaySize = 5
    // take copies at most the first five entries, so indexes passed to PictureAlbumRowItem always
    // fall inside this shortened list.
    val pictureList = pictureAlbumGroup.pictureList.take(displaySize)
    // 构造相册列表
    items(pictureList.size) { index ->
        PictureAlbumRowItem(pictureAlbumGroup, pictureList, onClick, index)
    }

    // 展示“查看更多”
    if (pictureAlbumGroup.pictureList.size > displaySize) {
        // Appended after the thumbnails, so it is always the last item in the row.
        item {
            ShowMoreItem(pictureAlbumGroup, onClick)
        }
    }
}

/**
 * Wraps the shared tile in show-more mode with no picture, so the tile is never locked and its tap
 * sends a group click event.
 */
@Composable
private fun LazyItemScope.ShowMoreItem(
    pictureAlbumGroup: PictureAlbumGroup,
    onClick: (Any) -> Unit
) {
    PictureAlbumGroupPictureItem(pictureAlbumGroup, showMore = true, onClick = onClick)
}

/**
 * Renders the thumbnail at index from the shortened list; the index comes from
 * items(pictureList.size), so it stays within 0 until size.
 */
@Composable
private fun LazyItemScope.PictureAlbumRowItem(
    pictureAlbumGroup: PictureAlbumGroup,
    pictureList: List<PictureAlbumList>,
    onClick: (Any) -> Unit,
    index: Int
) {
    PictureAlbumGroupPictureItem(
        pictureAlbumGroup = pictureAlbumGroup,
        picture = pictureList[index],
        showMore = false,
        onClick = onClick
    )
}

/**
 * 圈子图片item
 */
@Composable
private fun PictureAlbumGroupPictureItem(
    pictureAlbumGroup: PictureAlbumGroup? = null,
    picture: PictureAlbumList? = null,
    showMore: Boolean = false,
    onClick: (Any) -> Unit
) {
    // With no picture, as on the show-more tile, the item counts as unlocked; otherwise
    // PictureLockChecker decides.
    val pictureLocked = picture
        ?.let {PictureLockChecker.isLocked(it) } ?: false

    // One 78 by 138dp rounded tile serves both as a thumbnail and as the show-more tile, and the
    // mode is chosen by showMore.
    Box(
        modifier = Modifier
            .width(78.dp)
            .height(138.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(Color(0x0AFFFFFF))
            .clickable {
                // The show-more tile sends a group click event that carries the same group as the
                // header link.
                if (showMore) {
                    onClick(PictureAlbumGroupClickEvent(pictureAlbumGroup))
                } else {
                    // The view is tracked before the picture click event is sent, and the picture
                    // is tracked whether or not it is locked.
                    MyMemoryTracker.INSTANCE.trackMyMemoryView(picture?.url, picture?.pid, picture?.personName)
                    // The event can carry a null picture when this item is used without one.
                    onClick(PictureItemClickEvent(picture))
                }
            },
        contentAlignment = Alignment.Center
    ) {
        if (showMore) {
            Text(
                text = stringResource(Res.string.mine_picture_album_group_show_more),
                style = TextStyle(
                    color = Color(0x66FFFFFF),
                    fontSize = 12.sp
                )
            )
        } else {
            // 高斯模糊处理
            val blurRadius = if (pictureLocked) 6.dp else 0.dp
            // The Dp value is passed as a plain float, so a locked picture gets 6f and an unlocked
            // one gets 0f, meaning no blur.
            BlurAsyncImage(
                modifier = Modifier.fillMaxSize(),
                imageUrl = picture?.url,
                blurRadius = blurRadius.value,
                contentScale = ContentScale.Crop
            )

            // The lock overlay is drawn after the image inside the Box, so it sits on top of the
            // blurred picture.
            if (pictureLocked) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        painter = painterResource(Res.drawable.compose_mine_picture_ablum_lock),
                        contentDescription = null,
                        modifier = Modifier.size(30.dp)
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(
                        text = stringResource(Res.string.mine_picture_album_group_wait_pay_unlock),
                        style = TextStyle(
                            color = Color.White,
                            fontSize = 12.sp
                        )
                    )
                }
            }
        }
    }
}
