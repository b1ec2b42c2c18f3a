/*
 * Holds the tab screen's state in private MutableStateFlows. Each one is exposed read-only through
 * asStateFlow, so observers can collect the values but cannot set them.
 */
package com.example.shared.common.ui

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class CircleTabViewModelImpl(private val circleTabUseCase: Selectable) :
    Displayable {
    /**
     * The tab index starts at 0.
     */
    private val tabIndexFlow = MutableStateFlow(0)
    val tabIndex: StateFlow<Int> = tabIndexFlow.asStateFlow()

    private val itemsFlow = MutableStateFlow<List<Model>>(emptyList())
    val items: StateFlow<List<Model>> = itemsFlow.asStateFlow()

    private val loadingFlow = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = loadingFlow.asStateFlow()

    /**
     * A null value means no Model is selected, and the state starts out unselected.
     */
    private val selectedFlow = MutableStateFlow<Model?>(null)
    val selected: StateFlow<Model?> = selectedFlow.asStateFlow()
}
