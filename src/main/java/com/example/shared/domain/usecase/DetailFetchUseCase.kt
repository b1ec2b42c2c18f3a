package com.example.shared.domain.usecase

import data.CoreRepository

class DetailFetchUseCase(@JvmField val repository: CoreRepository) {
    /**
     * Six positional arguments; their order must stay aligned with repository.fetchDetails.
     */
    suspend fun fetchDetails(eventId:Int,circleId:Int,content:String,userId:String?,replyToId:String?,replyToRole:Int) = repository.fetchDetails(eventId,circleId,content,userId,replyToId,replyToRole)
}
