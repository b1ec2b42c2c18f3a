/*
 * Builds ChatFriendsViewModel for a ViewModelProvider and hands it the circle repository given to
 * this factory. Any other requested class is refused with an IllegalArgumentException.
 */
package com.example.chatbird.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.example.chatbird.repository.CircleRepository

class ChatFriendsViewModelFactory(val circleRepository: CircleRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ChatFriendsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ChatFriendsViewModel(circleRepository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
