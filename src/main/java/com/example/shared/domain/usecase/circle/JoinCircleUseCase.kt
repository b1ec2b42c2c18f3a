package com.example.shared.domain.usecase.circle

import app.model2.Circle
import repository.CircleRepository2

class JoinCircleUseCase(private val repository: CircleRepository2) {
    /**
     * The circle is passed through unchanged, with no check before joining.
     */
    suspend operator fun invoke(circle: Circle) = repository.getCircleDetail(circle)
}
