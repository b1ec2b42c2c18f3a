/*
 * Delegates user info fetching to the user repository, returning its result.
 */
package com.example.shared.domain.usecase.user

import repository.UserRepository

class UserInfoUseCase(
    private val repository: UserRepository,
) {

    suspend fun fetchUserInfo() = repository.fetchUserInfo()

}
