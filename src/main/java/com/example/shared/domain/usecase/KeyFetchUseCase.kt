package com.example.shared.domain.usecase

import data.CoreRepository

class KeyFetchUseCase(@JvmField val repository: CoreRepository) {
    /**
     * The content is forwarded unchanged; blank or empty content is not rejected here.
     */
    suspend fun checkSensitive(content: String) = repository.checkSensitive(content)
}
