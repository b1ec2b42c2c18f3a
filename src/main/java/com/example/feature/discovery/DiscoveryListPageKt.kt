/*
 * Renders a vertical list of discovery cards for one circle and reports impressions for the cards
 * left on screen after scrolling stops. DiscoveryListPage owns the list state, which is shared by
 * two consumers: the top-edge fade and an effect that maps visible indexes to friendList entries.
 * That effect filters the entries through a two-minute per-item cooldown kept in remembered state
 * and passes the rest to reportImpressions. Each card is drawn by listItem. A tap on a card is
 * forwarded as DiscoveryClick, while its chat button either calls viewModel.addFriend or emits
 * StartChat directly, depending on isFriend.
 */
package com.example.feature.discovery

import action.AddFriendFailed
import action.DiscoveryClick
import action.StartChat
import app.analytics.FindTabTracker
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.absolutePadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import coil3.compose.AsyncImage
import com.sybelix.generated.resources.Res
import com.sybelix.generated.resources.compose_discover_chat
import com.sybelix.generated.resources.compose_discover_type_hot
import com.sybelix.generated.resources.compose_discover_type_new
import com.sybelix.generated.resources.discovery_to_chat
import modifiers.clickableAction
import ui.color.brighten
import ui.color.saturate
import kotlinx.datetime.Clock
import app.imageutils.Logger
import app.model2.Circle
import app.model2.Discovery
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

@Composable
public fun DiscoveryListPage(
  viewModel: DiscoveryViewModel,
  friendList: List<Discovery>,
  circle: Circle,
  backgroundColor: Color,
  onClick: (Any) -> Unit,
) {
  val listState = rememberLazyListState()
  val fadeHeight = 18.dp
  // derivedStateOf makes readers react only when this boolean flips, not on every scroll pixel;
  // for example, index 0 with offset 0 gives false, while index 0 with offset 5 gives true.
  val showBottomFade by remember {
    derivedStateOf {
      listState.firstVisibleItemIndex > 0 || listState.firstVisibleItemScrollOffset > 0
    }
  }
  // Keys rely on Discovery equality, and the state is remembered, so timestamps survive
  // recomposition but are lost when this page leaves composition; the shown code only adds entries
  // and never removes them.
  val reportedAt = remember { mutableStateOf<Map<Discovery, Long>>(emptyMap()) }
  val lastVisibleItems = remember { mutableStateOf<List<Discovery>>(emptyList()) }
  val isScrollInProgress = listState.isScrollInProgress
  // Once scrolling stops, report the visible items, each at most once per cooldown period
  LaunchedEffect(isScrollInProgress, friendList) {
    // The effect restarts, cancelling the previous run, whenever the scroll flag or friendList
    // changes; it re-reads the live state rather than the captured key.
    if (!listState.isScrollInProgress) {
      // Visible indexes can include the trailing spacer item, whose index equals friendList.size;
      // getOrNull below drops it along with any other index past the list end.
      val indexes = listState.layoutInfo.visibleItemsInfo.map { it.index }
      Logger.debug("Discovery", "显示的item index：$indexes")

      val items = indexes.mapNotNull { friendList.getOrNull(it) }
      lastVisibleItems.value = items

      val now = Clock.System.now().toEpochMilliseconds()
      // The cooldown is 2 × 60 × 1000 = 120000 ms.
      val debounceMs = 2 * 60 * 1000L
      val filtered = items.filter { item ->
        val last = reportedAt.value[item]
        // With a last report at t=1000, a check at now=100000 gives 99000 and is skipped; a check
        // at now=121000 gives exactly 120000 and is reported again.
        last == null || now - last >= debounceMs
      }
      if (filtered.isNotEmpty()) {
        Logger.debug("Discovery", "处理的的item pid：${filtered.map { it.pid }.toSet()}")
        reportImpressions(circle, filtered)
        // Only the items just reported get the new timestamp; items still cooling down keep their
        // older time, so their window is not extended.
        reportedAt.value = reportedAt.value + filtered.associateWith { now }
      }
    }
  }
  // The offscreen layer makes the DstIn blend below act only on this box's own pixels, so the fade
  // reveals what is behind the list instead of blacking out the edge.
  Box(
    modifier =
      Modifier
        .fillMaxSize()
        .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
        .drawWithContent {
          drawContent()
          val heightPx = fadeHeight.toPx()
          // Fades out the top edge once the list has been scrolled
          if (showBottomFade) {
            // DstIn keeps existing content scaled by the gradient's alpha, transparent at y=0 and
            // opaque at 18dp, so cards fade out toward the top edge only once the list is no
            // longer at its start.
            drawRect(
              brush =
                Brush.verticalGradient(
                  colors = listOf(Color.Transparent, Color.White),
                  startY = 0f,
                  endY = heightPx,
                ),
              blendMode = BlendMode.DstIn,
            )
          }
        },
    contentAlignment = Alignment.TopStart,
  ) {
    LazyColumn(
      modifier = Modifier.fillMaxWidth(),
      state = listState,
      contentPadding = PaddingValues(start = 16.dp, top = 6.dp, end = 12.dp, bottom = 0.dp),
      verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
      items(friendList.size) { index ->
        val dis = friendList[index]
        listItem(circle, dis, backgroundColor, onClick) {
          // A null isFriend flag is not equal to false, so it takes the direct-chat branch.
          if (dis.isFriend == false) {
            // index is the card's position in friendList. On success the chat starts with the flag
            // set to true; on failure AddFriendFailed is emitted only when showSnack is set, and
            // otherwise nothing happens.
            viewModel.addFriend(circle.id, index) { flag, showSnack ->
              if (flag) {
                onClick.invoke(StartChat(dis, true))
              } else if (!flag && showSnack) {
                onClick.invoke(AddFriendFailed())
              }
            }
          } else {
            onClick.invoke(StartChat(dis, false))
          }
        }
      }
      // One zero-height item is appended only when there are cards, so an empty list renders no
      // items at all.
      if (friendList.isNotEmpty()) {
        item {
          Spacer(modifier = Modifier.height(0.dp))
        }
      }
    }
  }
}

@Composable
public fun listItem(
  circle: Circle,
  discovery: Discovery,
  backgroundColor: Color,
  onItemClick: (Any) -> Unit,
  onStartChatClick: () -> Unit,
) {
  // The lightened, more saturated seed is used only for the text-side gradient, so that panel
  // stands out slightly from the plain background.
  val backgroundColorSeed = backgroundColor.brighten(0.05f).saturate(0.1f)

  // The whole card emits DiscoveryClick; the chat button inside has its own clickable for starting
  // a chat.
  Box(
    modifier =
      Modifier
        .fillMaxWidth()
        .clickableAction {
          onItemClick.invoke(DiscoveryClick(discovery))
        },
    contentAlignment = Alignment.TopStart,
  ) {
    // The badge is aligned to the top-end of the outer box with zIndex 1, while the card is inset
    // 6dp from the top and 4dp from the right, so the badge sits over the card's corner.
    if (discovery.isNewFlag) {
      Image(
        painter = painterResource(Res.drawable.compose_discover_type_new),
        contentDescription = null,
        modifier = Modifier.align(Alignment.TopEnd).size(25.dp, 15.dp).zIndex(1f),
      )
    }
    Box(
      modifier =
        Modifier
          .fillMaxWidth()
          .absolutePadding(top = 6.dp, right = 4.dp)
          .height(152.dp)
          .border(0.5.dp, Color(0x29FFFFFF), RoundedCornerShape(10.dp))
          .clip(RoundedCornerShape(10.dp))
          .background(backgroundColor),
      contentAlignment = Alignment.TopStart,
    ) {
      Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
      ) {
        // The background image fills the fixed 152dp card and is cropped while anchored at its
        // start, so the left part of the picture stays visible beside the text panel.
        AsyncImage(
          model = discovery.listBackground,
          contentDescription = null,
          modifier = Modifier.fillMaxSize(),
          alignment = Alignment.CenterStart,
          contentScale = ContentScale.Crop,
          onSuccess = { },
          onError = { },
        )
      }

      // The panel starts 105dp from the card's left edge. Its horizontal gradient, ending at
      // infinity, goes from alpha 0 at the start to 0.7 at 25% and 0.9 from 40% onward, blending
      // the image into a solid backdrop for the text.
      Row(
        modifier =
          Modifier
            .fillMaxSize()
            .padding(start = 105.dp)
            .background(
              brush =
                Brush.linearGradient(
                  colorStops =
                    *arrayOf(
                      0f to backgroundColorSeed.copy(alpha = 0f),
                      0.25f to backgroundColorSeed.copy(alpha = 0.7f),
                      0.4f to backgroundColorSeed.copy(alpha = 0.9f),
                      1.0f to backgroundColorSeed.copy(alpha = 0.9f),
                    ),
                  start = Offset(0f, 0f),
                  end = Offset(Float.POSITIVE_INFINITY, 0f),
                ),
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
      ) {
        Column(
          modifier =
            Modifier
              .fillMaxSize()
              .padding(start = 108.dp - 16.dp, top = 14.dp, end = 12.dp, bottom = 14.dp),
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start,
        ) {
          Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
          ) {
            // A null name shows as empty text rather than "null".
            Text(
              text = discovery.name ?: "",
              color = Color.White,
              fontSize = 16.sp,
              fontWeight = FontWeight.Medium,
              textAlign = TextAlign.Start,
            )
            Spacer(modifier = Modifier.width(3.dp))
            // The hot icon is drawn for every card; no flag controls it here.
            Image(
              painter = painterResource(Res.drawable.compose_discover_type_hot),
              modifier = Modifier.size(9.dp, 12.dp).zIndex(1f),
              contentDescription = null,
            )
          }
          Spacer(modifier = Modifier.height(6.dp))
          val horizontalSpacing = 4.dp
          Arrangement.spacedBy(horizontalSpacing).let { spacing ->
            LazyRow(
              horizontalArrangement = spacing,
            ) {
              // Each label is shown through toString, so non-string label types display their
              // toString form.
              this.items(discovery.labels.size) { labelIndex ->
                Box(
                  modifier =
                    Modifier
                      .height(16.dp)
                      .clip(RoundedCornerShape(8.dp))
                      .background(Color(0x33000000))
                      .padding(horizontal = 6.dp, vertical = 1.dp),
                  contentAlignment = Alignment.Center,
                ) {
                  Text(
                    text = discovery.labels[labelIndex].toString(),
                    color = Color(0xE6FFFFFF),
                    fontSize = 10.sp,
                    lineHeight = 14.sp,
                  )
                }
              }
            }
          }
          Spacer(modifier = Modifier.height(8.dp))
          Text(
            text = discovery.signature ?: "",
            color = Color(0x66FFFFFF),
            fontSize = 10.sp,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
          )

          // The weighted spacer takes up the remaining height, which pins the chat button to the
          // bottom of the 152dp card whatever the signature length.
          Spacer(modifier = Modifier.weight(1f))
          Box(
            modifier =
              Modifier
                .fillMaxWidth()
                .height(30.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(Color(0x33000000))
                .clickable {
                  Logger.debug("Discovery", "上报开始聊天")
                  // Tracking happens before the callback, so the chat action is recorded even when
                  // the callback goes on to the add-friend path.
                  FindTabTracker.INSTANCE.trackFindTabAction(discovery.name, discovery.pid, circle.circleName, circle.id.toString())
                  onStartChatClick()
                },
            contentAlignment = Alignment.Center,
          ) {
            Row(
              horizontalArrangement = Arrangement.Start,
              verticalAlignment = Alignment.CenterVertically,
            ) {
              Image(
                painter = painterResource(Res.drawable.compose_discover_chat),
                contentDescription = stringResource(Res.string.discovery_to_chat),
                modifier = Modifier.size(14.dp),
              )
              Spacer(modifier = Modifier.width(6.dp))
              Text(
                text = stringResource(Res.string.discovery_to_chat),
                color = Color(0xE6FFFFFF),
                fontSize = 12.sp,
                textAlign = TextAlign.Start,
              )
            }
          }
        }
      }
    }
  }
}

/**
 * Issues one tracker event per discovery, including its isFriend value and the circle's name and
 * id as a string; callers pass only items that have passed the cooldown filter.
 */
private fun reportImpressions(
  circle: Circle,
  discoveries: List<Discovery>,
) {
  discoveries.forEach { item ->
    FindTabTracker.INSTANCE.trackFindTabFriendView(item.name, item.pid, item.isFriend, circle.circleName, circle.id.toString())
  }
}
