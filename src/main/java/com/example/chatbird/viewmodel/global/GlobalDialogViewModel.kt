/*
 * Holds a queue of MessageModel items for a global dialog and publishes it through LiveData after
 * each change. addModel appends on the main thread through the handler, removeFirst drops the
 * head, and bindLifecycle sends the queue again when an owner resumes. One mutable list object is
 * reused and set again each time, so observers always receive that same list rather than a copy.
 */
package com.example.chatbird.viewmodel.global

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.chatbird.model.MessageModel
import com.example.chatbird.util.LogUtils
import java.util.LinkedList

class GlobalDialogViewModel : ViewModel() {
    companion object

    private val messagesLiveData = MutableLiveData<MutableList<MessageModel>>()
    val messages: LiveData<MutableList<MessageModel>> = messagesLiveData
    var handler: Handler = Handler(Looper.getMainLooper())

    // 添加一个新的消息
    fun addModel(messageModel: MessageModel) {
        LogUtils.d("GlobalDialogViewModel", "add model: ${messageModel}")
        // Posting to the main looper lets addModel be called from any thread, because append uses
        // setValue, which must run on the main thread.
        handler.post {
            append(messageModel)
        }
    }

    fun removeFirst() {
        val currentList = messagesLiveData.value
        if (currentList != null && currentList.size > 0) {
            currentList.removeAt(0)
            messagesLiveData.postValue(currentList)
        }
    }

    /**
     * Hands the current queue to its observers again each time owner resumes, so a message that
     * came while the page was paused is shown when it returns.
     */
    fun bindLifecycle(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                messagesLiveData.value?.let { messagesLiveData.value = it }
            }
        })
    }

    private fun append(messageModel: MessageModel) {
        // The first message starts the queue as an empty LinkedList.
        val currentList = messagesLiveData.value ?: LinkedList<MessageModel>()
        currentList.add(messageModel)
        messagesLiveData.value = currentList
    }
}
