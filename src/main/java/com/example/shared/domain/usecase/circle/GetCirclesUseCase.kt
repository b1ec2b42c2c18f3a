/*
 * Delegates to the repository's getCircles and returns its result unchanged.
 */
package com.example.shared.domain.usecase.circle

import repository.CircleRepository

class GetCirclesUseCase(private val repository: CircleRepository) {
    suspend operator fun invoke() = repository.getCircles()
}
