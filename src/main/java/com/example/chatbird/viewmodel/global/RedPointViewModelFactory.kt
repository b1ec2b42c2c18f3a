/*
 * Creates a RedPointViewModel for any requested class it can be assigned to, including ViewModel
 * itself, and throws IllegalArgumentException for any other class.
 */
package com.example.chatbird.viewmodel.global

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class RedPointViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(RedPointViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return RedPointViewModel() as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
