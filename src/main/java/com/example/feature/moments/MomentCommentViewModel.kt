/*
 * Loads a circle's comments page by page and exposes the list, loading flags, a more-available
 * flag and an error flag as read-only StateFlows. Both refresh and loadMore set their flags first
 * and then call loadComments, which runs the fetch in viewModelScope. The result goes back through
 * a handler: refresh replaces the list and loadMore appends to it. A first-page failure shows up
 * in the error flow, while a load-more failure is reported only through its completion handler.
 */
package com.example.feature.moments

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.shared.domain.usecase.TimedFetchUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.model2.MomentReplyItem

/**
 * Holds one circle's comment list; circleId must be set before loading, and each page is requested
 * by timestamp through fetchCommentList.
 */
class MomentCommentViewModel(
    private val fetchCommentListUseCase: TimedFetchUseCase
) : ViewModel() {

    /**
     * Null until a first page succeeds; a successful first page that carries a null list sets it
     * back to null.
     */
    private val commentsState = MutableStateFlow<MutableList<MomentReplyItem>?>(null)
    val comments: StateFlow<MutableList<MomentReplyItem>?> = commentsState.asStateFlow()

    private val initialLoadingState = MutableStateFlow(false)
    val initialLoading: StateFlow<Boolean> = initialLoadingState.asStateFlow()
    private val loadingMoreState = MutableStateFlow(false)
    val loadingMore: StateFlow<Boolean> = loadingMoreState.asStateFlow()

    private val hasMoreState = MutableStateFlow(false)
    val hasMore: StateFlow<Boolean> = hasMoreState.asStateFlow()
    private val errorState = MutableStateFlow(false)
    val error: StateFlow<Boolean> = errorState.asStateFlow()

    var circleId: Int = -1
    var pageSize: Int = 10
    private var pageIndex: Int = 1

    // 第一条评论的时间
    val lastCommentTime: Long
        get() = comments.value?.firstOrNull()?.createTime ?: TimeFormatter.currentMillis()

    /**
     * The fetch is keyed only by circleId and timeStamp. The handler receives (true, list, null)
     * on success or (false, null, message) on failure.
     */
    fun loadComments(timeStamp: Long, handler: (Boolean, List<MomentReplyItem>?, String?) -> Unit) {
        viewModelScope.launch {
            val commentListResult = fetchCommentListUseCase.fetchCommentList(
                circleId,
                timeStamp
            )
            commentListResult.onSuccess { commentList ->
                handler(true, commentList, null)
            }
            commentListResult.onFailure { exception ->
                handler(false, null, exception.message)
            }
        }
    }

    fun refresh(timeStamp: Long) {
        pageIndex = 1
        // The flags are set before the fetch starts, so the UI shows the initial spinner and no
        // load-more prompt until the page returns.
        initialLoadingState.value = true
        hasMoreState.value = false
        loadComments(timeStamp) { success, list, msg ->
            onFirstPageLoaded(success, list, msg)
        }
    }

    fun loadMore(timeStamp: Long, completionHandler: (Boolean, String?) -> Unit) {
        pageIndex++
        errorState.value = false
        // errorState is cleared here, and nothing in the load-more path sets it again, so a failed
        // page is signalled only through completionHandler.
        loadingMoreState.value = true
        loadComments(timeStamp) { success, list, msg ->
            onNextPageLoaded(completionHandler, success, list, msg)
        }
    }

    private fun onFirstPageLoaded(
        result: Boolean,
        list: List<MomentReplyItem>?,
        msg: String?
    ) {
        initialLoadingState.value = false
        // A failed or null result counts as 0 items. With pageSize 10, a full 10-item page sets
        // this true and a 4-item page sets it false.
        hasMoreState.value = (list?.size ?: 0) >= pageSize
        errorState.value = false
        // On failure the previous list stays as it was; only the error flag changes.
        if (result) {
            commentsState.update { list?.toMutableList() }
        } else {
            errorState.value = true
        }
    }

    private fun onNextPageLoaded(
        completionHandler: (Boolean, String?) -> Unit,
        result: Boolean,
        dataList: List<MomentReplyItem>?,
        msg: String?,

        ) {
        loadingMoreState.value = false
        // hasMore changes only on success, so after a failed page it keeps its old value and
        // another loadMore can be tried.
        if (result) hasMoreState.value = (dataList?.size ?: 0) >= pageSize
        if (result) {
            // The current list is copied before appending so the StateFlow gets a new instance and
            // emits. For example, 10 existing items plus a full page of 10 give 20 items, and
            // hasMore stays true.
            commentsState.update { current ->
                val tmpData = current?.toMutableList() ?: mutableListOf()
                tmpData.addAll(dataList ?: emptyList())
                tmpData
            }
            completionHandler(true, null)
        } else {
            completionHandler(false, msg)
        }
    }
}
