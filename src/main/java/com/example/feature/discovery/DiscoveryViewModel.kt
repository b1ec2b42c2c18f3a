/*
 * Keeps per-circle discovery suggestions in one state flow map keyed by circle id, and empties
 * that map each time login info emits. loadFriends returns early for cached Success entries unless
 * a refresh is forced. Otherwise it launches the suggest request and writes Success or Error into
 * the map, and a failure may also emit a throttled toast on a shared flow. addFriend looks up the
 * item at a list position in a loaded circle and sends a search request with the user id and that
 * item's pid. On success it marks matching items as friends and reports through a callback whether
 * the call succeeded and whether it failed with an auth error.
 */
package com.example.feature.discovery

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.feature.circle.CircleViewModel
import com.example.feature.user.KmpUserViewModel
import com.example.shared.config.http.ApiErrorException
import com.example.shared.domain.usecase.discovery.DiscoveryUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.imageutils.Logger
import app.imageutils.TimeFormatter

class DiscoveryViewModel(
    private val circleViewModel: CircleViewModel,
    private val getDiscoveryUseCase: DiscoveryUseCase,
    private val userViewModel: KmpUserViewModel,
) : ViewModel() {

    /**
     * Time of the last failure toast. It starts at 0, so the first failure toasts unless the clock
     * reads 2 or less.
     */
    private var lastRefreshTime = 0L
    /**
     * Compared against the difference of two currentTimeMillis readings; a toast fires only when
     * more than this many units have passed.
     */
    private val minRefreshInterval = 2L

    /**
     * Missing keys mean the circle was never requested or the map was cleared by a login emission.
     */
    private val _circleStates =
        MutableStateFlow<Map<Int, DiscoveryUiState>>(emptyMap())
    val circleStatesFlow = _circleStates.asStateFlow()

    /**
     * With no replay or buffer, emit suspends until current collectors take the value, and a value
     * emitted with no collectors is dropped.
     */
    private val _toastEvents = MutableSharedFlow<String>()
    val toastEventsFlow: SharedFlow<String> = _toastEvents

    companion object {}

    init {
        // Drop all cached circle data whenever the login state emits
        viewModelScope.launch {
            userViewModel.loginInfoFlow.collect {
                _circleStates.value = emptyMap()
            }
        }
    }

    fun loadFriends(
        circleId: Int? = null,
        forceRefresh: Boolean = false
    ) {

        if (circleId == null) return

        val currentState = _circleStates.value[circleId]


        // A circle that is already Loading is not skipped, so a second call launches another
        // request.
        if (!forceRefresh && currentState is DiscoveryUiState.Success) {
            return
        }


        // A forced refresh of a Success entry keeps showing the old list instead of switching to
        // Loading.
        if (currentState == null || currentState is DiscoveryUiState.Error) {
            _circleStates.update { map ->
                val newMap = map.toMutableMap()
                newMap[circleId] = DiscoveryUiState.Loading
                newMap
            }
        }


        // currentState is the value captured before launch, and the success branch compares
        // against it, not the map's later value.
        viewModelScope.launch {

            val result = getDiscoveryUseCase.suggest(
                circleId.toString(),
            )

            result.onSuccess { items ->
                if (!items.isNullOrEmpty() || currentState !is DiscoveryUiState.Success) {
                    _circleStates.update { map ->
                        val newMap = map.toMutableMap()
                        newMap[circleId] = DiscoveryUiState.Success(items.orEmpty())
                        newMap
                    }

                }

            }

            result.onFailure { e ->
                Logger.debug("DiscoveryViewModel", "fetch failed: ${e.message}")

                // Any failure overwrites the entry with Error, including a previous Success, so
                // the cached list is lost.
                _circleStates.update { map ->
                    val newMap = map.toMutableMap()
                    newMap[circleId] = DiscoveryUiState.Error
                    newMap
                }

                // Throttle the failure toast
                val now = TimeFormatter.currentTimeMillis()
                // Example: with lastRefreshTime 1000, now 1001 gives a difference of 1, so there
                // is no toast. Now 1003 gives 3 > 2, so the toast fires and 1003 is stored.
                if (now - lastRefreshTime > minRefreshInterval) {
                    _toastEvents.emit("请求失败，请检查网络设置")
                    lastRefreshTime = now
                }
            }
        }
    }

    fun addFriend(circleId: Int, position: Int, callback: (Boolean, Boolean) -> Unit) {

        // When the circle is not loaded, the position is out of range, the pid is null or there is
        // no user, the method returns without ever calling the callback.
        val state = _circleStates.value[circleId] as? DiscoveryUiState.Success
        val item = state?.list?.getOrNull(position) ?: return
        val id = item.pid ?: return

        val userId = userViewModel.userInfoFlow.value?.userId ?: return

        viewModelScope.launch {

            getDiscoveryUseCase.search(userId, id)
                .onSuccess { response ->
                    _circleStates.update { map ->
                        val newMap = map.toMutableMap()
                        // Re-reads the entry at completion, since a login change or reload may
                        // have replaced it, and marks the character by pid, not by position. If it
                        // is no longer Success, nothing is marked.
                        val currentState = newMap[circleId]
                        if (currentState is DiscoveryUiState.Success) {
                            // Every item with this pid is marked, so duplicates in the list are
                            // all updated.
                            val newItems = currentState.list.map { if (it.pid == id) it.copy(isFriend = true) else it }
                            newMap[circleId] =
                                currentState.copy(list = newItems)
                        }
                        newMap
                    }
                    // Runs even when the entry was no longer Success and nothing was marked.
                    callback(true, false)
                }
                .onFailure { e ->
                    val isAuthError =
                        e is ApiErrorException && (e.errorCode == "AuthFailure" || e.errorCode == "NoPermission")
                    // Auth failures skip the toast and are reported only through the callback's
                    // second argument.
                    if (!isAuthError) {
                        _toastEvents.emit("操作失败，请检查网络设置")
                    }
                    callback(false, isAuthError)
                }
        }
    }
}
