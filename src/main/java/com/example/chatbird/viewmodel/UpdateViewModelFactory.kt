/*
 * Creates UpdateViewModel for ViewModelProvider with a new UpdateRepository per instance; any
 * other requested class triggers IllegalArgumentException.
 */
package com.example.chatbird.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.example.chatbird.repository.UpdateRepository

/**
 * 更新 ViewModel 的 Factory
 */
class UpdateViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(UpdateViewModel::class.java)) {
            return UpdateViewModel(UpdateRepository()) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
