/*
 * Pages the chat messages of one accompany session into read-only state flows that a UI can
 * collect. refresh replaces the list with the first page. loadMore appends the page that follows
 * the current last item and reports how many items arrived through its callback. Both requests
 * read accompanyId when they run, so it must be set first. The refreshing and loadingMore flags go
 * up before a request and come down on both success and failure.
 */
package com.example.shared.accompany.record

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.shared.accompany.AccompanyApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class AccompanyRecordViewModel(private val chatRepository: AccompanyApi) : ViewModel() {

    // 状态
    private val itemsFlow = MutableStateFlow<List<AccompanyMsgModel>>(emptyList())
    private val refreshingFlow = MutableStateFlow(false)
    private val loadingMoreFlow = MutableStateFlow(false)
    private val endReachedFlow = MutableStateFlow(false)

    /**
     * The public flows are read-only views, so only this class's methods and setters change the
     * state.
     */
    val items: StateFlow<List<AccompanyMsgModel>> get() = itemsFlow
    val refreshing: StateFlow<Boolean> get() = refreshingFlow
    val loadingMore: StateFlow<Boolean> get() = loadingMoreFlow
    val endReached: StateFlow<Boolean> get() = endReachedFlow

    // 当前陪伴会话的参数
    var accompanyId: Long = 0
    var pid: String? = null
    var npcName: String? = null

    /**
     * 刷新数据
     */
    fun refresh() {
        viewModelScope.launch {
            refreshingFlow.value = true
            // Passing 0L as the cursor asks for the first page, while loadMore passes the id of
            // the current last item instead.
            val result = chatRepository.getAccompanyMessage(accompanyId, 0L)

            result.onSuccess { data ->
                refreshingFlow.value = false
                // A null page leaves the current list untouched, while an empty page replaces it
                // with an empty list.
                data?.let {
                    itemsFlow.value = it
                }
            }
            result.onFailure {
                refreshingFlow.value = false
            }
        }
    }

    /**
     * 加载更多数据
     */
    fun loadMore(onFinish: (Int) -> Unit) {
        viewModelScope.launch {
            loadingMoreFlow.value = true
            // The paging cursor is the id of the last item in the list, after which the page goes.
            val lastItemId = itemsFlow.value.lastOrNull()?.id

            // An empty list gives no cursor, so no request is sent: the end is marked reached and
            // 0 is reported.
            if (lastItemId == null) {
                loadingMoreFlow.value = false
                endReachedFlow.value = true
                onFinish(0)
                return@launch
            }
            val result = chatRepository.getAccompanyMessage(accompanyId, lastItemId)
            result.onSuccess { data ->
                loadingMoreFlow.value = false

                if (!data.isNullOrEmpty()) {  // 检查是否有数据
                    // 追加到现有列表之后
                    itemsFlow.value = itemsFlow.value + data
                    onFinish(data.size)  // 回调本次加载的条数
                } else {
                    endReachedFlow.value = true // 没有更多数据了
                    onFinish(0)
                }
            }
            result.onFailure {
                loadingMoreFlow.value = false
                // A failure reports 0 but leaves endReached as it was, so a later loadMore can try
                // again.
                onFinish(0)
            }
        }
    }

    /**
     * 设置加载状态
     */
    fun setLoadingMore(loading: Boolean) {
        // These setters change the flags directly without starting a request, so a UI can raise or
        // clear an indicator itself.
        loadingMoreFlow.value = loading
    }

    /**
     * 设置刷新状态
     */
    fun setRefreshing(refresh: Boolean) {
        refreshingFlow.value = refresh
    }
}
