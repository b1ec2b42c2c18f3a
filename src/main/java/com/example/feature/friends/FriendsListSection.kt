package com.example.feature.friends

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.accompany.drawable.icPinLazy
import app.model2.Friend
import app.websocket.MessageType
import coil3.compose.AsyncImage
import com.example.shared.config.AppColors
import com.example.shared.virtual.friend.FriendService
import com.sybelix.generated.resources.Res
import com.sybelix.generated.resources.cancel
import com.sybelix.generated.resources.chat_delete
import com.sybelix.generated.resources.chat_pin
import com.sybelix.generated.resources.chat_receive_message_image
import com.sybelix.generated.resources.chat_unpin
import com.sybelix.generated.resources.compose_common_placeholder_icon
import com.sybelix.generated.resources.confirm
import com.sybelix.generated.resources.delete_message_tip
import com.sybelix.generated.resources.level
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * The friends of one circle (pinned first, as ListFriendsViewModel sorts them) and the switch hint
 * below them. A tap opens the friend (onItemClicked with its pid); a long press opens a menu to pin,
 * unpin or delete it, delete going to onItemLongTap, which asks for confirmation.
 */
@Composable
internal fun friendsListSection(
    viewModel: ListFriendsViewModel,
    items: List<Friend>,
    onItemClicked: (String) -> Unit,
    onItemLongTap: (Friend) -> Unit,
) {
    val menuId = remember { mutableStateOf<String?>(null) }
    val itemOffset = remember { mutableStateOf<Long?>(null) }
    val nodes = FriendService.flow.collectAsState()
    // pid -> red count, for the friends that have unread messages
    val redNodes = remember {
        derivedStateOf {
            nodes.value.filterValues { it.redCount > 0 }.mapValues { it.value.redCount.toString() }
        }
    }
    val contentLambda = ItemContentLambda(items, { friend -> friend.pid?.let(onItemClicked) }, redNodes, menuId, itemOffset)
    Box(Modifier.fillMaxSize()) {
        LazyColumn(Modifier.fillMaxSize().testTag("friends_list")) {
            items(items.size, key = ItemKeyLambda({ it.pid.toString() }, items)) { index ->
                contentLambda(this, index)
            }
            item(content = FriendsListSingletons.itemLambda)
        }
        val menuFriend = items.find { it.pid != null && it.pid == menuId.value }
        if (menuFriend != null) {
            val press = itemOffset.value?.let { Offset(Float.fromBits((it shr 32).toInt()), Float.fromBits(it.toInt())) }
            val density = LocalDensity.current
            val pinned = (menuFriend.pinTime ?: 0) > 0
            DropdownMenu(
                expanded = true,
                onDismissRequest = { menuId.value = null },
                offset = with(density) { DpOffset((press?.x ?: 0f).toDp(), 0.dp) },
            ) {
                DropdownMenuItem(
                    text = { Text(stringResource(if (pinned) Res.string.chat_unpin else Res.string.chat_pin)) },
                    onClick = {
                        menuId.value = null
                        val pid = menuFriend.pid ?: return@DropdownMenuItem
                        if (pinned) viewModel.resetFriendRank(pid) {} else viewModel.updateFriendTimestamp(pid) {}
                    },
                )
                DropdownMenuItem(
                    text = { Text(stringResource(Res.string.chat_delete)) },
                    onClick = {
                        menuId.value = null
                        onItemLongTap(menuFriend)
                    },
                )
            }
        }
    }
}

internal fun readFriendMapState(state: State<Map<String, String>>): Map<String, String> = state.value

internal fun hasRedNode(redMap: Map<String, String>, pid: String?): Boolean = pid != null && redMap.containsKey(pid)

/** One friend: avatar with the unread dot, name and intimacy level, latest message, pin mark. */
@Composable
internal fun friendsItem(
    friend: Friend,
    hasRed: Boolean,
    pressHandler: (Offset) -> Unit,
    onItemClicked: (Friend) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("friend_" + friend.pid)
            .pointerInput(friend) {
                detectTapGestures(onTap = { onItemClicked(friend) }, onLongPress = { pressHandler(it) })
            }
            .padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box {
            AsyncImage(
                model = friend.avatar,
                contentDescription = null,
                modifier = Modifier.size(48.dp).clip(CircleShape),
                placeholder = painterResource(Res.drawable.compose_common_placeholder_icon),
                error = painterResource(Res.drawable.compose_common_placeholder_icon),
                contentScale = ContentScale.Crop,
            )
            if (hasRed) {
                Box(
                    Modifier.align(Alignment.TopEnd).offset(x = 2.dp, y = (-2).dp).size(8.dp)
                        .background(AppColors.badge(), CircleShape)
                )
            }
        }
        Spacer(Modifier.width(12.dp))
        Column(Modifier.weight(1f)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(friend.name ?: "", color = AppColors.textPrimary(), fontSize = 16.sp, maxLines = 1)
                friend.intimacyLevel?.let {
                    Spacer(Modifier.width(6.dp))
                    Text(stringResource(Res.string.level) + it, color = AppColors.textSecondary(), fontSize = 11.sp)
                }
            }
            val message = friend.latestMessage
            val text = if (message?.messageType == MessageType.IMAGE.type) {
                stringResource(Res.string.chat_receive_message_image)
            } else {
                message?.content ?: ""
            }
            Text(text, color = AppColors.textSecondary(), fontSize = 13.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
        if ((friend.pinTime ?: 0) > 0) {
            Image(
                painter = painterResource(icPinLazy.value),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
            )
        }
    }
}

/** Asks before a friend is deleted. */
@Composable
internal fun deleteConfirmDialog(visible: Boolean, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    if (!visible) return
    AlertDialog(
        onDismissRequest = onDismiss,
        text = { Text(stringResource(Res.string.delete_message_tip)) },
        confirmButton = { TextButton(onClick = onConfirm, modifier = Modifier.testTag("delete_confirm")) { Text(stringResource(Res.string.confirm)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(Res.string.cancel)) } },
    )
}
