/*
 * Closed set of list operations: fetching an earlier page or the recent page, and adding,
 * updating, removing or clearing items.
 */
package com.example.chatbird.viewmodel

sealed class ListAction {
    data object FetchPrePage : ListAction()
    data object FetchRecentPage : ListAction()
    data object AddItem : ListAction()
    data object UpdateItem : ListAction()
    data object RemoveItem : ListAction()
    data object ClearItem : ListAction()
}
