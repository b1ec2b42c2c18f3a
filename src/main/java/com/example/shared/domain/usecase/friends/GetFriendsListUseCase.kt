package com.example.shared.domain.usecase.friends

import repository.FriendRepository2

class GetFriendsListUseCase(private val repository: FriendRepository2) {
    /**
     * A null page is forwarded as is, and the repository decides what it means.
     */
    suspend operator fun invoke(page: Int?) = repository.getFriendsList(page)
}
