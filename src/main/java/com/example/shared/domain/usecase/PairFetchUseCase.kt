package com.example.shared.domain.usecase

import data.CoreRepository

class PairFetchUseCase(@JvmField val repository: CoreRepository) {
    /**
     * commentId and circleId are forwarded positionally, so swapping them changes the request.
     */
    suspend fun markReadComment(commentId:Int,circleId:Int) = repository.markReadComment(commentId, circleId)
}
