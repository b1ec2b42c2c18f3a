package com.example.shared.domain.usecase

import data.CoreRepository

class ItemFetchUseCase(@JvmField val repository: CoreRepository) {
    /**
     * The return type is inferred, so it follows repository.cancelRedDotState exactly.
     */
    suspend fun cancelRedDotState(circleId: Int) = repository.cancelRedDotState(circleId)
}
