/*
 * Forwards an optional page number, which may be null, to the repository's getFriendsList.
 */
package com.example.shared.domain.usecase.friends

import repository.FriendRepository

class GetFriendsListUseCase(private val repository: FriendRepository) {
    suspend operator fun invoke(page: Int?) = repository.getFriendsList(page)
}
