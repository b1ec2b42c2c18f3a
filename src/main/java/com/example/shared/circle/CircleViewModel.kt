/*
 * Keeps an integer list as UI state in a view model, with writes private and reads exposed.
 */
package com.example.shared.circle

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class CircleViewModel : ViewModel() {
    private val state : MutableStateFlow<List<Int>> = MutableStateFlow(emptyList())
    /**
     * Read-only view of state, so collectors see each new list, starting empty.
     */
    val uiState : StateFlow<List<Int>> = state.asStateFlow()

    companion object
}
