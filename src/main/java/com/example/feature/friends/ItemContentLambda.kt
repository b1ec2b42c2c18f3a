/*
 * Draws one friends-list row by index. It looks up the friend, checks the red-node map for that
 * friend's pid, and passes a press handler that records which menu is open and where the press
 * happened.
 */
package com.example.feature.friends

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember

import app.model2.Friend

internal class ItemContentLambda(
    private val items: List<Friend>,
    private val onItemClicked: (Friend) -> Unit,
    private val redNodes: State<Map<String, String>>,
    private val menuId: MutableState<String?>,
    private val itemOffset: MutableState<Long?>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val friend = items[index]
        val redMap = readFriendMapState(redNodes)
        val hasRed = hasRedNode(redMap, friend.pid)
        // Keyed on the friend, so the handler is rebuilt only when the row's friend changes.
        val pressHandler = remember(friend) {
            PressOffsetHandler(friend, menuId, itemOffset)
        }
        friendsItem(friend, hasRed, pressHandler, onItemClicked)
    }
}
