/*
 * Holds the paged message records of one voice call and exposes them, with loading flags, as
 * read-only flows for the UI. loadRecords replaces the list with a fetched page, loadMoreRecords
 * appends later pages, and emitRefresh emits a Unit event to collectors of refreshEventsFlow. Both
 * loaders run in viewModelScope and only log failures.
 */
package com.example.shared.voicecall

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.imageutils.Logger
import app.voicecall.model.VoiceCallRecordModel
import com.example.shared.voicecall.repository.VoiceCallRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class VoiceCallRecordViewModel(
    private val repository: VoiceCallRepository = VoiceCallRepository()
) : ViewModel() {
    private val records = MutableStateFlow<MutableList<VoiceCallRecordModel>?>(null)
    val recordsFlow: StateFlow<MutableList<VoiceCallRecordModel>?> = records.asStateFlow()
    private val loading = MutableStateFlow(false)
    private val pageLoading = MutableStateFlow(false)
    private val hasMore = MutableStateFlow(false)
    private val refreshEvents = MutableSharedFlow<Unit>()
    val refreshEventsFlow = refreshEvents.asSharedFlow()
    val loadingFlow: StateFlow<Boolean> = loading
    val pageLoadingFlow: StateFlow<Boolean> = pageLoading
    val hasMoreFlow: StateFlow<Boolean> = hasMore
    /**
     * A fetched page shorter than this, such as 7 of 10, sets hasMore to true and reports 0 to
     * onFinish.
     */
    private val pageSize = 10

    private fun appendRecords(data: List<VoiceCallRecordModel>) {
        // Copies the current list, or starts an empty one when it is null, so the StateFlow
        // receives a new instance and emits.
        records.update { (it?.toMutableList() ?: ArrayList()).apply { addAll(data) } }
    }

    fun emitRefresh() {
        viewModelScope.launch {
            refreshEvents.emit(Unit)
        }
    }

    fun loadMoreRecords(callId: Long, offset: Long, onFinish: (Int) -> Unit) {
        viewModelScope.launch {
            pageLoading.value = true
            // With no last record id, nothing is fetched: the flags are set and onFinish gets 0.
            if (records.value?.lastOrNull()?.id == null) {
                pageLoading.value = false
                hasMore.value = true
                onFinish(0)
                return@launch
            }
            repository.getVoiceCallMessages(callId, offset).onSuccess {
                pageLoading.value = false
                it?.apply {
                    if (this.size < pageSize) {
                        hasMore.value = true
                        onFinish(0)
                    } else {
                        // A full page passes its size, such as 10, to onFinish before the records
                        // are appended.
                        onFinish(this.size)
                    }
                    appendRecords(it)
                }
            }.onFailure {
                pageLoading.value = false
                // On failure, loading is cleared as well as pageLoading.
                loading.value = false
                onFinish(0)
                Logger.instance.debug("fetchRecords", "exception:${it.message}")
            }
        }
    }

    fun loadRecords(callId: Long, offset: Long) {
        viewModelScope.launch {
            loading.value = true
            repository.getVoiceCallMessages(callId, offset).onSuccess {
                loading.value = false
                it?.apply {
                    // A null result leaves the existing records unchanged; a non-null result
                    // replaces them.
                    records.value = it.toMutableList()
                }
            }.onFailure {
                loading.value = false
                Logger.instance.debug("fetchRecords", "exception:${it.message}")
            }
        }
    }
}
