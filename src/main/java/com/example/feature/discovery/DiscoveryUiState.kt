/*
 * Describes one circle's discovery list as still loading, failed, or loaded with its Discovery
 * items.
 */
package com.example.feature.discovery

import app.model2.Discovery

sealed class DiscoveryUiState {
    object Loading : DiscoveryUiState()
    object Error : DiscoveryUiState()
    data class Success(val list: List<Discovery>) : DiscoveryUiState()
}
