/*
 * Calls the repository's getCircleDetail with the given circle and returns that result unchanged.
 */
package com.example.shared.domain.usecase.circle

import app.model2.Circle
import repository.CircleRepository

class JoinCircleUseCase(private val repository: CircleRepository) {
    suspend operator fun invoke(circle: Circle) = repository.getCircleDetail(circle)
}
