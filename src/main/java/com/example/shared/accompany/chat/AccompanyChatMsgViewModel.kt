/*
 * Holds one chat's message history as state flows and pages it in from the server. refresh asks
 * for the first page with cursor 0 and replaces the list, while loadMore uses the last message's
 * msgId as the cursor and appends the page it gets. The refreshing, loadingMore and noMore flags
 * are raised and cleared around each request for the UI to observe. accompanyId is read when each
 * request starts, so it must be set before either call.
 */
package com.example.shared.accompany.chat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.shared.accompany.AccompanyApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * 聊天页面 ViewModel
 */
class AccompanyChatMsgViewModel(
    private val chatRepository: AccompanyApi,
) : ViewModel() {

    var pid: String? = null
    var accompanyId: Long = 0L
    var npcName: String? = null

    private val messages = MutableStateFlow<List<ChatMessage>>(emptyList())
    private val refreshing = MutableStateFlow(false)
    private val loadingMore = MutableStateFlow(false)
    private val noMore = MutableStateFlow(false)

    val messagesFlow: StateFlow<List<ChatMessage>> = messages
    val refreshingFlow: StateFlow<Boolean> = refreshing
    val loadingMoreFlow: StateFlow<Boolean> = loadingMore
    val noMoreFlow: StateFlow<Boolean> = noMore

    fun refresh() {
        viewModelScope.launch {
            refreshing.value = true
            // On success, a null history leaves the current list untouched, while any non-null
            // list replaces it, even an empty one.
            chatRepository.fetchChatHistory(accompanyId, 0).onSuccess { history ->
                refreshing.value = false
                if (history != null) messages.value = history
            }.onFailure {
                refreshing.value = false
            }
        }
    }

    /**
     * onFinish gets the number of messages appended, or 0 when nothing was added. For example,
     * with 20 messages loaded and a 20-item page returned, the list grows to 40 and onFinish gets
     * 20.
     */
    fun loadMore(onFinish: (Int) -> Unit) {
        viewModelScope.launch {
            loadingMore.value = true
            // The msgId of the list's last element is the paging cursor. A null id is treated as
            // the end of history, with no request made.
            val lastMsgId = messages.value.lastOrNull()?.msgId
            if (lastMsgId == null) {
                loadingMore.value = false
                noMore.value = true
                onFinish.invoke(0)
                return@launch
            }

            chatRepository.fetchChatHistory(accompanyId, lastMsgId).onSuccess { history ->
                loadingMore.value = false
                // A null or empty page is the only response that sets noMore. A failure only
                // clears loadingMore, so a later call can try again.
                if (history.isNullOrEmpty()) {
                    noMore.value = true
                    onFinish.invoke(0)
                } else {
                    // Later pages go after the existing items, so the last element becomes the
                    // next cursor.
                    messages.value = messages.value + history
                    onFinish.invoke(history.size)
                }
            }.onFailure {
                loadingMore.value = false
                onFinish.invoke(0)
            }
        }
    }

    /**
     * These setters let the UI clear or raise the flags directly, without making a request.
     */
    fun setLoadingMore(loading: Boolean) {
        loadingMore.value = loading
    }

    fun setRefreshing(refresh: Boolean) {
        refreshing.value = refresh
    }
}
