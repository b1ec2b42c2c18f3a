/*
 * Forwards both user ids, in order, to the repository's deleteFriend and returns its result.
 */
package com.example.shared.domain.usecase.friends

import repository.FriendRepository

class DeleteFriendUseCase(private val repository: FriendRepository) {
    suspend operator fun invoke(myId: String, friendId: String) = repository.deleteFriend(myId, friendId)
}
