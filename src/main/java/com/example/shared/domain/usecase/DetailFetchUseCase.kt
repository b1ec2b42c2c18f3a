package com.example.shared.domain.usecase

import data.CoreRepository

class DetailFetchUseCase(@JvmField val repository: CoreRepository) {
    /**
     * Six positional arguments; their order must stay aligned with repository.fetchDetails.
     */
    suspend fun fetchDetails(id:Int,s:Int,n:String,sp:String?,sys:String?,l:Int) = repository.fetchDetails(id,s,n,sp,sys,l)
}
