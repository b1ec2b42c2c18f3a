/*
 * Forwards loadStart to the data repository, returning its Result unchanged.
 */
package com.example.shared.domain.usecase.start

import repository.DataRepository

class LoadStartUseCase(
    private val repository: DataRepository
) {

    suspend fun loadStart(): Result<Boolean> {
        return repository.loadStart()
    }
}
