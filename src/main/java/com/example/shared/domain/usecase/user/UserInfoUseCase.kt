package com.example.shared.domain.usecase.user

import repository.UserRepository2

class UserInfoUseCase(
    private val repository: UserRepository2,
) {

    /**
     * The return type follows the repository's fetchUserInfo.
     */
    suspend fun fetchUserInfo() = repository.fetchUserInfo()

}
