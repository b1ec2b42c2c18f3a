/*
 * Holds the UI state of a memory list screen for one person id and loads it through
 * MemoryRepository, exposing each piece as a read-only StateFlow backed by a private
 * MutableStateFlow. Every repository call reads the current pid at the moment it runs, so
 * setPidValue has to come before any fetch. The list is paged by offset: the first page uses
 * offset 0, and each later page uses the id of the first item of the page before it. Two per-id
 * maps stop the same clear-new-flag or delete request from being sent twice for one item, and a
 * successful refresh empties both. A WebSocket listener that is added and removed in pairs
 * triggers a quiet refresh when a new memory arrives for the current pid.
 */
package com.example.shared.virtual.memory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.imageutils.Logger
import app.imageutils.ToastUtils
import app.websocket.MessageType
import app.websocket.NewMemoryUpdateModel
import app.websocket.WebSocketController
import com.example.shared.config.JsonConfig
import com.example.shared.config.http.ApiErrorException
import com.example.shared.virtual.chat.ChatSensitiveChecker
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class MemoryVisualViewModel(
    kmpMemoryRepository: MemoryRepository,
) : ViewModel() {

    private val memoryRepository = kmpMemoryRepository
    val pageSize = 50

    /**
     * Starts empty and is read by every repository call at call time, so requests sent before
     * setPidValue use the empty id.
     */
    private val _pidFlow = MutableStateFlow("")
    val pidFlow = _pidFlow.asStateFlow()

    /**
     * Offset for the next page, taken from the first item of the latest page; for example, a first
     * page starting at id 120 sets 120, and a later page starting at 70 then sets 70.
     * loadFirstPage and refreshAll reset it to 0.
     */
    private val _latestMemoryIdFlow = MutableStateFlow(0)
    val latestMemoryIdFlow = _latestMemoryIdFlow.asStateFlow()

    private val _switchLoadingFlow = MutableStateFlow(false)
    val switchLoadingFlow = _switchLoadingFlow.asStateFlow()

    private val _memoryEnabledFlow = MutableStateFlow(false)
    val memoryEnabledFlow = _memoryEnabledFlow.asStateFlow()

    private val _screenWidthFlow = MutableStateFlow(0)
    val screenWidthFlow = _screenWidthFlow.asStateFlow()

    private val _memoryToggleFlow = MutableStateFlow(false)
    val memoryToggleFlow = _memoryToggleFlow.asStateFlow()

    private val _loadingMoreFlow = MutableStateFlow(false)
    val loadingMoreFlow = _loadingMoreFlow.asStateFlow()

    private val _refreshingFlow = MutableStateFlow(false)
    val refreshingFlow = _refreshingFlow.asStateFlow()

    /**
     * Starts true, so loadMoreMemories does nothing until a non-empty first page or refresh sets
     * it to false.
     */
    private val _endOfListFlow = MutableStateFlow(true)
    val endOfListFlow = _endOfListFlow.asStateFlow()

    /**
     * Published as autoSelectFlow; true only when the last first-page or refresh result was a
     * non-empty list.
     */
    private val _hasMemoryFlow = MutableStateFlow(false)
    val autoSelectFlow = _hasMemoryFlow.asStateFlow()

    /**
     * Status of clear-new-flag requests by memory id; onItemSelected sends a new request only for
     * ids with no status or with FAILED.
     */
    private val memoryStates = mutableMapOf<Int, ModifyStatus>()
    /**
     * Delete status by memory id; deleteMemory skips ids that are HANDLING or DELETED, while
     * FAILED allows another try.
     */
    private val deletionStates = mutableMapOf<Int, DeleteStatus>()

    private fun logMessage(message: String) {
        Logger.debug("MemoryVisualViewModel", message)
    }

    /**
     * Replaces the matching item with a copy whose newFlag is 0 and marks the id CLEARED; if the
     * id is no longer in the list, the list and the map stay as they are. The new-tag state is
     * recomputed in both cases.
     */
    private fun clearNewTag(id: Int) {

        _memoryListFlow.update {
            val index = it.indexOfFirst { it.id == id }
            if (index < 0) {
                return@update it
            } else {
                var memoryBean = it[index]
                memoryBean = memoryBean.copy(newFlag = 0)
                logMessage("remove new tag, memory id: ${memoryBean.id}")
                memoryStates[id] = ModifyStatus.CLEARED
                val newList = it.toMutableList()
                newList[index] = memoryBean
                newList
            }
        }
        updateNewTagState()
    }


    private val _userInfoFlow = MutableStateFlow<NickNameImpressionBean?>(null)
    val userInfoFlow = _userInfoFlow.asStateFlow()

    private val _userInfoMissingFlow = MutableStateFlow(false)
    val userInfoMissingFlow = _userInfoMissingFlow.asStateFlow()

    private val _pendingFlow = MutableStateFlow(false)
    private val pendingFlow = _pendingFlow.asStateFlow()

    private val _memoryListFlow = MutableStateFlow<List<MemoryBean>>(listOf())
    val memoryListFlow = _memoryListFlow.asStateFlow()

    private val _listErrorFlow = MutableStateFlow(false)
    val listErrorFlow = _listErrorFlow.asStateFlow()

    private val _showLoadingAnimFlow = MutableStateFlow(true)
    val showLoadingAnimFlow = _showLoadingAnimFlow.asStateFlow()

    // Refreshes everything when a new memory arrives for the current virtual person.
    private val chatMemoryListener: (String, String) -> Unit = { message, messageType ->
        if (messageType == MessageType.MEMORY_NEW.type) {
            // Only MEMORY_NEW messages for the current pid matter; they call refreshAll(false) so
            // the refresh runs without the loading animation, and refreshAll drops the call if a
            // refresh is already running.
            val updateModel = JsonConfig.defaultJson.decodeFromString<NewMemoryUpdateModel>(message)
            if (updateModel.virtualPersonId == pidFlow.value) {
                refreshAll(false)
            }
        }
    }

    /**
     * Removes the same lambda instance that registerMemoryListener adds, so the two calls have to
     * be paired on this ViewModel.
     */
    fun unregisterMemoryListener() {
        WebSocketController.removeListener(chatMemoryListener)
    }

    /**
     * Finds the item by id, marks it DELETED and removes that exact element from a copy of the
     * list; an unknown id changes nothing except the log.
     */
    private fun removeItem(id: Int) {
        val item = _memoryListFlow.value.firstOrNull { it.id == id }
        logMessage("remove item: id ${item?.id}")
        item?.let { target ->
            deletionStates[id] = DeleteStatus.DELETED
            _memoryListFlow.update {
                val list = it.toMutableList()
                logMessage("list update:remove item")
                list.remove(target)
                list
            }
        }
    }

    /**
     * The guard reads the status before the coroutine starts; the id becomes HANDLING inside the
     * coroutine, and on success the item is removed from the list and marked DELETED.
     */
    fun deleteMemory(id: Int) {
        val status = deletionStates[id]
        if (status != DeleteStatus.HANDLING && status != DeleteStatus.DELETED) {
            logMessage("delete memory, id: $id")
            viewModelScope.launch {
                deletionStates[id] = DeleteStatus.HANDLING
                val result =
                    memoryRepository.deleteMemory(pid = _pidFlow.value, ids = listOf(id))
                result.onSuccess {
                    removeItem(id)
                    ToastUtils.showToast("回忆已删除")
                }
                result.onFailure { e ->
                    ToastUtils.showToast("删除失败，再试一次吧")
                    deletionStates[id] = DeleteStatus.FAILED
                }
            }
        }
    }

    /**
     * Marks the id MODIFYING before the request; success clears the tag locally through
     * clearNewTag, and failure sets FAILED so a later selection retries.
     */
    fun fetchClearNewTag(id: Int) {
        viewModelScope.launch {
            logMessage("fetch clear new tag, memory id: $id")
            memoryStates[id] = ModifyStatus.MODIFYING
            val result = memoryRepository.clearNewFlag(
                _pidFlow.value,
                listOf(id)
            )
            result.onSuccess {
                clearNewTag(id)
            }
            result.onFailure {
                logMessage("fetch  clear new flag failed $it")
                memoryStates[id] = ModifyStatus.FAILED
            }
        }
    }


    /**
     * Three paths: an empty name fails at once, a name equal to the current nickname succeeds at
     * once with no request, and a different name is checked for sensitive words before it is sent
     * to the repository.
     */
    fun setNickname(
        name: String,
        onSuccess: (() -> Unit)?,
        onFailed: (() -> Unit)?,
    ) {
        val currentName = userInfoFlow.value?.userNickname ?: ""
        if (name.isEmpty()) {
            ToastUtils.showToast("用户昵称不能为空")
            onFailed?.invoke()
            return
        } else if (name != currentName) {
            viewModelScope.launch {
                logMessage("fetch set nickname: $name")
                val checkResult = ChatSensitiveChecker.checkSensitive(content = name)
                val sensitiveResult = checkResult.getOrNull()
                // A failed sensitivity check gives no result, which is reported as a nickname
                // error and stops the update.
                if (sensitiveResult == null) {
                    showNicknameError()
                    return@launch
                }
                // isSensitive is nullable and only an explicit true blocks the name; null counts
                // as not sensitive.
                if (sensitiveResult.isSensitive == true) {
                    ToastUtils.showErrorToast("输入称呼涉及敏感词汇，请重新输入")
                    return@launch
                }
                val result = memoryRepository.updateUserNickname(_pidFlow.value, name)
                result.onSuccess {
                    _userInfoFlow.update {
                        // If no user info is loaded yet, it stays null and the new name is not
                        // stored locally.
                        it?.copy(userNickname = name)
                    }
                    onSuccess?.invoke()
                }
                result.onFailure {
                    logMessage("fetch set nickname failed $it")
                    onFailed?.invoke()
                    showNicknameError()
                }
            }
            return
        }
        logMessage("nickname not changed")
        onSuccess?.invoke()
    }

    /**
     * A non-null enableValue overrides the server switch state, while null uses
     * impression.isMemoryEnabled(). A null impression marks user info as missing and leaves the
     * enabled flag unchanged. On failure, the message shown depends on whether memory is currently
     * enabled.
     */
    fun fetchImpressionStatus(enableValue: Boolean?) {
        viewModelScope.launch {
            logMessage("fetch user impression and switch status")
            val result = memoryRepository.getUserImpression(pid = _pidFlow.value)
            result.onSuccess { impression ->
                _userInfoFlow.value = impression
                _userInfoMissingFlow.value = impression == null
                impression?.let {
                    _memoryEnabledFlow.value = enableValue ?: impression.isMemoryEnabled()
                }
            }
            result.onFailure {
                logMessage("fetch impress failed $it")
                if (_memoryEnabledFlow.value) {
                    ToastUtils.showToast("印象获取失败，请尝试下拉刷新")
                    _userInfoMissingFlow.value = true
                } else {
                    showFetchContentError()
                }
            }
        }
    }

    /**
     * Resets the offset at once and replaces the whole list on success; unlike refreshAll, it does
     * not set the refreshing flag or clear the per-id status maps.
     */
    fun loadFirstPage() {
        _latestMemoryIdFlow.value = 0
        viewModelScope.launch {
            val result = memoryRepository.getMemoryList(
                _pidFlow.value,
                0
            )
            result.onSuccess {
                updateMemoryList(it)
                updateNewTagState()
            }
            result.onFailure {
                logMessage("fetch memory list failed $it")
                _listErrorFlow.value = true
            }
        }
    }

    /**
     * Always applies the switch state from the impression, but stores the user info and loads the
     * first page only when memory is enabled; a null impression changes nothing.
     */
    fun initSwitchStatus() {
        viewModelScope.launch {
            logMessage("init memory switch status")
            val result = memoryRepository.getUserImpression(pid = _pidFlow.value)
            result.onSuccess { impression ->
                if (impression != null) {
                    _memoryEnabledFlow.update { impression.isMemoryEnabled() }
                    if (impression.isMemoryEnabled()) {
                        _userInfoFlow.update { impression }
                        _userInfoMissingFlow.update { false }
                        loadFirstPage()
                    }
                }
            }
            result.onFailure {
                _userInfoMissingFlow.update { true }
            }
        }
    }

    fun registerMemoryListener() {
        WebSocketController.addListener(chatMemoryListener)
    }

    /**
     * Both guards run before launching: the loading flag is set synchronously, so a second call
     * made while a page is loading returns at once. A null page on success leaves the end flag and
     * the list untouched, and an empty page sets the end flag.
     */
    fun loadMoreMemories() {
        val currentEndOfList = _endOfListFlow.value
        if (currentEndOfList) {
            logMessage("memory list to end")
            return
        }
        if (_loadingMoreFlow.value) {
            return
        }
        _loadingMoreFlow.update { true }
        viewModelScope.launch {
            val offset = latestMemoryIdFlow.value
            logMessage("load more memory list, offset: $offset")
            val result = memoryRepository.getMemoryList(_pidFlow.value, offset)
            result.onSuccess { list ->
                _loadingMoreFlow.update { false }
                if (list != null) {
                    logMessage("load more memory list success , list size:${list.size}")
                    if (list.isNotEmpty()) {
                        // Only a non-empty page moves the offset forward; for example, appending
                        // ids [70, 69] sets the offset to 70.
                        val firstId = list.first().id
                        _latestMemoryIdFlow.update {
                            firstId
                        }
                    }
                    _endOfListFlow.update { list.isEmpty() }
                    if (list.isNotEmpty()) {
                        _memoryListFlow.update {
                            val newList = it.toMutableList()
                            newList.addAll(list)
                            newList
                        }
                    }
                }
            }
            result.onFailure {
                _loadingMoreFlow.update { false }
                logMessage("load more memory list failed $it")
                showFetchContentError()
            }
        }
    }

    /**
     * Reports to MemoryVisualUtil whether any item in the current list is still new.
     */
    private fun updateNewTagState() {
        val hasNew = _memoryListFlow.value.any { it.isNew() }
        MemoryVisualUtil.notifyNewTagChange(hasNew)
    }

    /**
     * A null result only clears the has-memory flag and leaves the list, the end flag and the
     * error flag as they were. An empty list sets the end flag to true and clears the list; a
     * non-empty one stores the first id as the next offset and clears the end flag.
     */
    private fun updateMemoryList(chatBeans: List<MemoryBean>?) {
        if (chatBeans == null) {
            _hasMemoryFlow.value = false
            return
        }
        val listNotEmpty = chatBeans.isNotEmpty()
        _hasMemoryFlow.value = listNotEmpty
        if (_hasMemoryFlow.value) {
            _latestMemoryIdFlow.update {
                chatBeans.first().id
            }
        }
        _endOfListFlow.value = chatBeans.isEmpty()
        _memoryListFlow.value = chatBeans
        _listErrorFlow.value = false
    }

    /**
     * Out-of-range indexes are ignored, and only new items with no request in progress or already
     * done trigger a clear request.
     */
    fun onItemSelected(listIndex: Int) {
        if (listIndex >= 0 && listIndex < _memoryListFlow.value.size) {
            val target = _memoryListFlow.value[listIndex]
            if (target.isNew()) {
                val status = memoryStates[target.id]
                if (status == null || status == ModifyStatus.FAILED) {
                    fetchClearNewTag(target.id)
                }
            }
        }
    }

    /**
     * The animation flag is set before the busy check, so a call dropped during a running refresh
     * still changes it until that refresh finishes and sets it back to true. User info and the
     * first page load concurrently, and the refreshing flag drops only after both jobs end.
     */
    fun refreshAll(isShowLoadingAnim: Boolean = true) {
        _showLoadingAnimFlow.value = isShowLoadingAnim
        if (_refreshingFlow.value) {
            return
        }
        viewModelScope.launch {
            _refreshingFlow.update {
                true
            }
            coroutineScope {
                val infoJob = launch {
                    val result = memoryRepository.getUserImpression(pid = _pidFlow.value)
                    result.onSuccess { impression ->
                        logMessage("refresh user impression success")
                        _userInfoFlow.value = impression
                        _userInfoMissingFlow.value = impression == null
                    }
                    // Same effect as onFailure: any failure marks user info as missing.
                    result.exceptionOrNull()?.let {
                        _userInfoMissingFlow.value = true
                        logMessage("refresh user impression  failed $it")
                    }
                }
                val memoryJob = launch {
                    _latestMemoryIdFlow.update { 0 }
                    val result = memoryRepository.getMemoryList(_pidFlow.value, 0)
                    result.onSuccess {
                        // Status maps are emptied only when the list reloads, so ids that were
                        // deleted or cleared before can be acted on again.
                        memoryStates.clear()
                        deletionStates.clear()
                        logMessage("refresh memory list success")
                        updateMemoryList(it)
                        updateNewTagState()
                    }
                    result.onFailure {
                        logMessage("refresh memory list failed $it")
                        _listErrorFlow.update { true }
                    }
                }
                joinAll(infoJob, memoryJob)
            }
            logMessage("all job finished")
            _refreshingFlow.update { false }
            _showLoadingAnimFlow.value = true
        }
    }

    fun showFetchContentError() {
        ToastUtils.showToast("内容获取失败，再试一次吧")
    }

    fun showNicknameError() {
        ToastUtils.showToast("昵称设置失败，再试一下吧")
    }

    /**
     * Flips the toggle flag on every call; no request is made.
     */
    fun toggleMemoryToggle() {
        _memoryToggleFlow.update { !_memoryToggleFlow.value }
    }

    /**
     * Turning memory on: on success the switch is shown as enabled, the impression is fetched with
     * enabled forced to true, and the first page reloads. A failure shows a toast only for
     * ApiErrorException, using its message or a fallback text.
     */
    fun setChatMemoryEnable(value: Boolean) {
        if (value) {
            viewModelScope.launch {
                _switchLoadingFlow.update { true }
                val result = memoryRepository.setMemorySwitch(_pidFlow.value, value)
                result.onSuccess { data ->
                    _switchLoadingFlow.update { false }
                    _memoryEnabledFlow.update { value }
                    fetchImpressionStatus(true)
                    loadFirstPage()
                }
                result.onFailure { e ->
                    _switchLoadingFlow.update { false }
                    logMessage("fetch set memory switch failed $e")
                    if (e is ApiErrorException) {
                        ToastUtils.showToast(e.message ?: "开启失败，再试一次吧")
                    }
                }
            }
        } else {
            // Turning memory off only updates the switch state on success; the loaded list and
            // user info are kept, and any failure shows a toast.
            viewModelScope.launch {
                _switchLoadingFlow.update { true }
                val result = memoryRepository.setMemorySwitch(_pidFlow.value, value)
                result.onSuccess { data ->
                    _memoryEnabledFlow.update { value }
                    _switchLoadingFlow.update { false }
                }
                result.onFailure {
                    _switchLoadingFlow.update { false }
                    logMessage("fetch set memory switch failed $it")
                    ToastUtils.showToast("关闭失败，再试一次吧")
                }
            }
        }
    }

    /**
     * The new id is used by later calls only; nothing is reloaded here.
     */
    fun setPidValue(pid: String) {
        _pidFlow.update { pid }
    }

    /**
     * The width is logged before the check; zero, negative or unchanged widths do not emit a new
     * value.
     */
    fun setScreenWidth(width: Int) {
        logMessage("Screen Width: $width")
        if (width <= 0 || width == _screenWidthFlow.value) {
            return
        }
        _screenWidthFlow.value = width
    }

}
