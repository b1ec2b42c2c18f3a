package com.example.shared.domain.usecase

import data.CoreRepository

class RangeFetchUseCase(@JvmField val repository: CoreRepository) {
    /**
     * Bounds go in min-then-max order; swapped values are not corrected here.
     */
    suspend fun fetchBounds(minX:Int,minY:Int,maxX:Int,maxY:Int) = repository.fetchBounds(minX,minY,maxX,maxY)
}
