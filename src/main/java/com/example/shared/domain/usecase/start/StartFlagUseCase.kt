/*
 * Passes the start flag to the data repository, returning its Result unchanged.
 */
package com.example.shared.domain.usecase.start

import repository.DataRepository

class StartFlagUseCase(
    private val repository: DataRepository,
) {

    suspend fun updateStartFlag(flag: Boolean): Result<Boolean> {
        return repository.updateStartFlag(flag)
    }

}
