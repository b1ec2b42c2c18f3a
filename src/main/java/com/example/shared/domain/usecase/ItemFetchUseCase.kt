package com.example.shared.domain.usecase

import data.CoreRepository

class ItemFetchUseCase(@JvmField val repository: CoreRepository) {
    /**
     * The return type is inferred, so it follows repository.fetchItem exactly.
     */
    suspend fun fetchItem(circleId: Int) = repository.fetchItem(circleId)
}
