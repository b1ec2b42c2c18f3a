/*
 * Builds VirtualViewModel instances for a ViewModelProvider, passing in the two repositories it
 * was constructed with.
 */
package com.example.chatbird.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.example.chatbird.repository.AudioRepository
import com.example.chatbird.repository.VirtualRepository

class VirtualViewModelFactory(
    private val virtualRepository: VirtualRepository,
    private val audioRepository: AudioRepository,
) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Also true for a supertype of VirtualViewModel, so the unchecked cast holds for every
        // accepted class; any other class throws.
        if (modelClass.isAssignableFrom(VirtualViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return VirtualViewModel(virtualRepository, audioRepository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
