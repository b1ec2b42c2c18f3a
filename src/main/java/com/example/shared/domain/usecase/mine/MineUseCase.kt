package com.example.shared.domain.usecase.mine

import repository.MineRepository

class MineUseCase(
    private val repository: MineRepository
) {
    suspend fun fetchMineCount(count: Int): Result<Int> {
        // Forwards count unchanged; the repository's Result is returned as is.
        return repository.fetchMineCount(count)
    }
}
