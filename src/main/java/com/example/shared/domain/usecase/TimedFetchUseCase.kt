/*
 * Passes circleId and the Long timestamp unchanged to CoreRepository.fetchCommentList, returning
 * its result.
 */
package com.example.shared.domain.usecase

import data.CoreRepository

class TimedFetchUseCase(@JvmField val repository: CoreRepository) {
    suspend fun fetchCommentList(circleId: Int, timestamp: Long) = repository.fetchCommentList(circleId, timestamp)
}
