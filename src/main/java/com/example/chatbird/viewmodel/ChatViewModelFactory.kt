/*
 * Builds ChatViewModel for a ViewModelProvider and passes it the props, chat message and audio
 * repositories in the constructor's order. Each create call makes a new instance.
 */
package com.example.chatbird.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.example.chatbird.repository.AudioRepository
import com.example.chatbird.repository.ChatMessageRepository
import com.example.chatbird.repository.PropsRepository

class ChatViewModelFactory (val propsRepository: PropsRepository,
                            val chatMessageRepository: ChatMessageRepository,
                            val audioRepository: AudioRepository
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts any supertype of ChatViewModel. A ChatViewModel can be
        // held by any such type, so the unchecked cast to T holds.
        if (modelClass.isAssignableFrom(ChatViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ChatViewModel(propsRepository,chatMessageRepository,audioRepository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
