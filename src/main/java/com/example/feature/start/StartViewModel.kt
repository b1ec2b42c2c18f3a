/*
 * Exposes two state flows: the start screen state and a separate loading flag driven by
 * connectivity. loadStartImage runs the summary use case and replaces the state with the result,
 * or with an empty, non-loading state on failure. A collector on the monitor's connectedFlow is
 * launched in init and relaunched by startMonitoring when it is not active. It sets the loading
 * flag when connectedFlow reports false and clears any loaded start. stopMonitoring cancels every
 * child of viewModelScope, including a load in progress, and stops the monitor.
 */
package com.example.feature.start

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.shared.domain.usecase.SummaryUseCase
import com.example.shared.platform.ConnectivityMonitor
import com.example.shared.platform.createNetworkMonitor
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class StartViewModel(
    private val getStartImageUseCase: SummaryUseCase,
    private val networkMonitor: ConnectivityMonitor = createNetworkMonitor(),
) : ViewModel() {

    private val mutableUiState = MutableStateFlow(StartUiState())
    val uiState = mutableUiState.asStateFlow()

    private val mutableIsLoading = MutableStateFlow(false)
    val isLoading = mutableIsLoading.asStateFlow()

    /**
     * This keeps a handle on the connectivity collector, so that startMonitoring launches at most
     * one.
     */
    private var monitorJob: Job? = null

    init {
        monitorJob = viewModelScope.launch {
            networkMonitor
                .connectedFlow
                .collect(LoadingFlowCollector())
        }
    }

    fun loadStartImage() {
        viewModelScope.launch {
            // Copying the state keeps any start already shown while the fetch runs.
            mutableUiState.value = mutableUiState.value.copy(isLoading = true)
            getStartImageUseCase.getStartImage()
                .onSuccess { start ->
                    mutableUiState.value = StartUiState(isLoading = false, start = start)
                }
                .onFailure {
                    // A failure also discards any start loaded earlier.
                    mutableUiState.value = StartUiState(isLoading = false)
                }
        }
    }

    fun startMonitoring() {
        // stopMonitoring cancels this job, so the collector is launched again here, but not while
        // the previous one is still active.
        if (monitorJob?.isActive != true) {
            monitorJob = viewModelScope.launch {
                networkMonitor
                    .connectedFlow
                    .collect(LoadingFlowCollector())
            }
        }
        networkMonitor.start()
    }

    fun stopMonitoring() {
        // Cancels the online collector and any fetch; startMonitoring relaunches the collector.
        viewModelScope.coroutineContext.cancelChildren()
        networkMonitor.stop()
    }

    private inner class LoadingFlowCollector : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            updateLoading(value)
        }

        private suspend fun updateLoading(isLoading: Boolean) {
            // true from connectedFlow clears the flag; false sets it and also drops any loaded
            // start.
            if (isLoading) {
                mutableIsLoading.value = false
                return
            }

            mutableIsLoading.value = true
            mutableUiState.value = StartUiState(isLoading = false)
        }
    }
}
