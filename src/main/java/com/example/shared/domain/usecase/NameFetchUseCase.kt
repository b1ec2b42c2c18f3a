package com.example.shared.domain.usecase

import data.CoreRepository

class NameFetchUseCase(@JvmField val repository: CoreRepository) {
    /**
     * The name is forwarded as is, with no trimming or case folding.
     */
    suspend fun fetchByName(name: String) = repository.fetchByName(name)
}
