/*
 * Exposes person and intimacy details from VirtualPersonRepository as state flows for observers.
 * Each fetch method launches a coroutine in viewModelScope, so the work is cancelled when the
 * ViewModel is cleared. It awaits a Result from the repository, logs any failure and writes a
 * successful payload into the matching private MutableStateFlow, whose read-only view is public. A
 * failure leaves the previous value in place.
 */
package com.example.shared.virtual

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.shared.virtual.repository.IntimacyDetailData
import com.example.shared.virtual.repository.VirtualDetailBean
import com.example.shared.virtual.repository.VirtualPersonRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.imageutils.Logger

class KMPVirtualViewModel(
    private val kmpVirtualRepository: VirtualPersonRepository = VirtualPersonRepository(),
) : ViewModel() {

    /**
     * Starts as null and is replaced on each successful fetchIntimacyDetail.
     */
    private val intimacyDetailState = MutableStateFlow<IntimacyDetailData?>(null)

    val intimacyDetailFlow = intimacyDetailState.asStateFlow()

    private val intimacyListState = MutableStateFlow<List<Any>>(emptyList())

    private val intimacyListFlow: StateFlow<List<Any>> = intimacyListState.asStateFlow()


    private val virtualDetailState = MutableStateFlow<VirtualDetailBean?>(null)

    val virtualDetailFlow = virtualDetailState.asStateFlow()

    fun fetchIntimacyDetail(pid: String) {
        viewModelScope.launch {
            // Both the repository call and the state write run on the IO dispatcher; assigning
            // MutableStateFlow.value from a background thread is allowed.
            withContext(Dispatchers.IO) {
                val result = kmpVirtualRepository.fetchIntimacyDetail(pid)

                result.exceptionOrNull()?.let {
                    Logger.error(TAG, "fetch IntimacyDetail error:$it")
                }

                if (result.isSuccess) {
                    val data = result.getOrNull()
                    if (data != null) {
                        // Publishes the inner data field of the response wrapper, not the wrapper
                        // itself.
                        intimacyDetailState.value = data.data
                        Logger.debug(TAG, "fetch IntimacyDetail success:${data.data}")
                    } else {
                        Logger.debug(TAG, "fetch IntimacyDetail success:null")
                    }

                }
            }
        }
    }

    fun fetchVirtualDetail(pid: String) {
        viewModelScope.launch {
            // Unlike fetchIntimacyDetail there is no dispatcher switch here, so this coroutine
            // stays on viewModelScope's main dispatcher while suspended on the repository.
            val result = kmpVirtualRepository.fetchPersonDetail(pid)
            result.onSuccess {
                logger("fetchVirtualDetail success:$it")
                virtualDetailState.value = it
            }
            result.exceptionOrNull()?.let {
                logger("fetchVirtualDetail error:$it")
            }
        }

    }


    private fun logger(msg: String) {
        Logger.debug(TAG, msg)
    }

    companion object {
        private const val TAG = "KMPVirtualViewModel"
    }
}
