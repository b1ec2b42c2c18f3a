/*
 * Forwards fetchRedDotStateInfo to the injected CoreRepository, returning its result unchanged.
 */
package com.example.shared.domain.usecase

import data.CoreRepository

class AllFetchUseCase(@JvmField val repository: CoreRepository) {
    suspend fun fetchRedDotStateInfo() = repository.fetchRedDotStateInfo()
}
