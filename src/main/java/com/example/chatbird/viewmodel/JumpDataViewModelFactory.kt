/*
 * Builds a JumpDataViewModel, which needs no dependencies, for a ViewModelProvider. Any other
 * class is refused with an IllegalArgumentException.
 */
package com.example.chatbird.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class JumpDataViewModelFactory  : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(JumpDataViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return JumpDataViewModel() as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
