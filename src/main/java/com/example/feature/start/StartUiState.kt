/*
 * Holds the start screen state: a loading flag that starts as true, and an optional loaded start.
 */
package com.example.feature.start

import app.model2.Start

data class StartUiState(
    val isLoading: Boolean = true,
    val start: Start? = null,
)
