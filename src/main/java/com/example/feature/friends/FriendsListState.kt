/*
 * Friends list state: not loaded yet, loaded but empty, or loaded with friends.
 */
package com.example.feature.friends

import app.model2.Friend

sealed class FriendsListState {
    data object Initial : FriendsListState()
    data object Empty : FriendsListState()
    data class Success(val items: List<Friend>) : FriendsListState()
}
