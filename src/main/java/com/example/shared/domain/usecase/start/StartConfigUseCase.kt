/*
 * Holds a data repository reference but exposes no operations on it.
 */
package com.example.shared.domain.usecase.start

import repository.DataRepository

class StartConfigUseCase (
    private val repository: DataRepository,
)
