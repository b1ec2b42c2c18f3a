/*
 * Defines three singleton load states; each overrides toString to print a short label (Loading,
 * UI, NetworkError) instead of the data object's own name.
 */
package com.example.shared.voicecall

sealed class LoadState {
    data object LoadingState : LoadState() {
        override fun toString(): String {
            return "Loading"
        }
    }
    data object UiState : LoadState() {
        override fun toString(): String {
            return "UI"
        }
    }
    data object NetworkErrorState : LoadState() {
        override fun toString(): String {
            return "NetworkError"
        }
    }
}
