package com.example.shared.domain.usecase

import data.CoreRepository

class PairFetchUseCase(@JvmField val repository: CoreRepository) {
    /**
     * f and s are forwarded positionally, so swapping them changes the request.
     */
    suspend fun fetchPair(f:Int,s:Int) = repository.fetchPair(f, s)
}
