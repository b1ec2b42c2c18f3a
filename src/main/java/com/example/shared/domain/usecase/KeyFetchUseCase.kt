package com.example.shared.domain.usecase

import data.CoreRepository

class KeyFetchUseCase(@JvmField val repository: CoreRepository) {
    /**
     * The key is forwarded unchanged; blank or empty keys are not rejected here.
     */
    suspend fun fetchByKey(key: String) = repository.fetchByKey(key)
}
