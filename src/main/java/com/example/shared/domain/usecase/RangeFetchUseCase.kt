package com.example.shared.domain.usecase

import data.CoreRepository

class RangeFetchUseCase(@JvmField val repository: CoreRepository) {
    /**
     * The four values are forwarded in this order; none is checked here.
     */
    suspend fun fetchMomentList(circleId:Int,type:Int,pageNum:Int,pageSize:Int) = repository.fetchMomentList(circleId,type,pageNum,pageSize)
}
