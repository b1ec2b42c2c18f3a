/*
 * Builds the shared MemoryVisualViewModel around the memory repository given to this factory, for
 * a ViewModelProvider. Any other requested class is refused with an IllegalArgumentException.
 */
package com.example.chatbird.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.example.shared.virtual.memory.MemoryRepository
import com.example.shared.virtual.memory.MemoryVisualViewModel

class MemoryVisualViewModelFactory(val repo: MemoryRepository): ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(MemoryVisualViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return MemoryVisualViewModel(repo) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
