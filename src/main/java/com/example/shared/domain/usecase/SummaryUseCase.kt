/*
 * Forwards getStartImage to DataRepository; the return type is inferred from that call.
 */
package com.example.shared.domain.usecase

import repository.DataRepository

class SummaryUseCase(@JvmField val repository: DataRepository) {
    suspend fun getStartImage() = repository.getStartImage()
}
