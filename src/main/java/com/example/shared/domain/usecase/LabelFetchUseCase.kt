/*
 * Passes the label unchanged to SyncRepository.getStoryDetail and returns that call's result.
 */
package com.example.shared.domain.usecase

import data.SyncRepository

class LabelFetchUseCase(@JvmField val repository: SyncRepository) {
    suspend fun getStoryDetail(label: String) = repository.getStoryDetail(label)
}
