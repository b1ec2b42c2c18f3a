/*
 * Groups the four friend use cases into one data class value.
 */
package com.example.shared.domain.usecase.friends

data class FriendUseCases(
    val getFriendsList: GetFriendsListUseCase,
    val pinFriend: PinFriendUseCase,
    val unpinFriend: UnpinFriendUseCase,
    val deleteFriend: DeleteFriendUseCase
)
