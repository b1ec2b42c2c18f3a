package com.example.shared.domain.usecase

import data.CoreRepository

class NameFetchUseCase(@JvmField val repository: CoreRepository) {
    /**
     * The userId is forwarded as is, with no trimming or case folding.
     */
    suspend fun getMomentAward(userId: String) = repository.getMomentAward(userId)
}
