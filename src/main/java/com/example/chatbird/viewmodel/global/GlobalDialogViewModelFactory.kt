/*
 * Builds a GlobalDialogViewModel whenever the requested class is assignable from it, which
 * includes ViewModel itself. Any other class makes it throw IllegalArgumentException.
 */
package com.example.chatbird.viewmodel.global

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class GlobalDialogViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(GlobalDialogViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return GlobalDialogViewModel() as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
