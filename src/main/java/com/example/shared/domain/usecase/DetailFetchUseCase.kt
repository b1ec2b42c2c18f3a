package com.example.shared.domain.usecase

import data.CoreRepository

class DetailFetchUseCase(@JvmField val repository: CoreRepository) {
    /**
     * Six positional arguments; their order must stay aligned with repository.postComment.
     */
    suspend fun postComment(eventId:Int,circleId:Int,content:String,userId:String?,replyToId:String?,replyToRole:Int) = repository.postComment(eventId,circleId,content,userId,replyToId,replyToRole)
}
