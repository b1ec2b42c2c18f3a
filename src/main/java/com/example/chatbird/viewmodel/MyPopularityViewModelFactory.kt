/*
 * Builds a MyPopularityViewModel for a ViewModelProvider; it needs no arguments, since it creates
 * its own repository. Any other class is refused with an IllegalArgumentException.
 */
package com.example.chatbird.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MyPopularityViewModelFactory  : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(MyPopularityViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return MyPopularityViewModel() as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
