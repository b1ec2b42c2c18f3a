/*
 * Passes the requested count straight to the repository's mine fetch, returning its result
 * unchanged.
 */
package com.example.shared.domain.usecase.mine

import app.model2.BannerPlan
import repository.MineRepository

class MineUseCase(
    private val repository: MineRepository
) {
    suspend fun fetchMineCount(count: Int): Result<List<BannerPlan>?> {
        return repository.fetchMines(count)
    }
}
