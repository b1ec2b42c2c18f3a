/*
 * Pairs a friend list entry with a mutable selected flag.
 */
package app.chat.model

import com.example.chatbird.http.api.ListFriendsApi

data class VirtualFriendData(
    val data: ListFriendsApi.Bean.DataDTO,
    var selected: Boolean
)
