/*
 * Builds FindContentViewModel for a ViewModelProvider and passes it the friend and circle
 * repositories this factory holds. Any other requested class is refused with an
 * IllegalArgumentException.
 */
package com.example.chatbird.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.example.chatbird.repository.CircleRepository
import com.example.chatbird.repository.FriendRepository

class FindViewModelFactory(val friendRepository: FriendRepository,
                                    val circleRepository: CircleRepository
)  : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts FindContentViewModel or any of its supertypes, and each of these can hold the
        // new instance returned by the cast.
        if (modelClass.isAssignableFrom(FindContentViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return FindContentViewModel(friendRepository,circleRepository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
