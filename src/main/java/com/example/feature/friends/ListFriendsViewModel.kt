/*
 * Keeps one friend-list state per circle id in a StateFlow map and reports user-facing error text
 * on a separate SharedFlow. At construction it follows the login flow, which sets the current user
 * id and clears every circle. It also follows incoming chat messages, which refresh a known
 * friend's latest message or register an unknown sender with FriendService. The delete, pin and
 * unpin calls go to the server use cases first and change the local map only on success, answering
 * through a callback. Lookups and replacements only see circles whose state is Success, so
 * refreshCircle must have loaded a circle before its friends can be found.
 */
package com.example.feature.friends

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.imageutils.Logger
import app.imageutils.TimeFormatter
import app.model2.Friend
import app.websocket.MessageChannel
import app.websocket.MessageType
import app.websocket.TextReplyDataModel
import com.example.feature.user.KmpUserViewModel
import com.example.shared.config.DefaultJson as jsonConfig
import com.example.shared.domain.usecase.friends.FriendUseCases
import com.example.shared.virtual.KMPVirtualViewModel
import com.example.shared.virtual.friend.FriendService
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ListFriendsViewModel(
    private val friendUseCases: FriendUseCases,
    private val userViewModel: KmpUserViewModel,
) : ViewModel() {
    /**
     * Starts as the empty string, so currentUserId is empty until the login flow emits. A null
     * loginInfo makes the expression yield the text "null".
     */
    private val pidState = MutableStateFlow("")
    private val logTag = "ListFriendsViewModel"
    /**
     * Every write copies this map into a new mutable map inside update, so the StateFlow sees a
     * new value and emits it.
     */
    private val circleFriendsState = MutableStateFlow<Map<Int, FriendsListState>>(emptyMap())
    val circleFriendsFlow: StateFlow<Map<Int, FriendsListState>> = circleFriendsState.asStateFlow()

    /**
     * With no replay or buffer, a message emitted while nothing is collecting is dropped.
     */
    private val errorEvents = MutableSharedFlow<String>()
    val errorEventFlow: SharedFlow<String> = errorEvents

    /**
     * Used with retryInterval to throttle refresh-failure messages. It is compared in whatever
     * unit TimeFormatter.currentTimeMillis returns.
     */
    private var lastFailureTime = 0L
    private val retryInterval = 2L

    val currentUserId: String
        get() = pidState.value

    init {
        // 初始化PID并监听变化
        viewModelScope.launch {
            // Clearing the map on each login emission stops one user's lists from showing for
            // another user, so every circle must be refreshed again afterwards.
            userViewModel.loginInfoFlow.collect { loginInfo ->
                pidState.value = loginInfo?.userId.toString()
                // 用户变化时重置状态
                circleFriendsState.value = emptyMap()
            }
        }
        viewModelScope.launch {
            // Only text and image messages are decoded. Other types are ignored.
            MessageChannel.sharedFlow.collect { (content, type) ->
                if (type == MessageType.TEXT.type || type == MessageType.IMAGE.type) {
                    // 收到新消息,检查好友
                    val message = jsonConfig.decodeFromString<TextReplyDataModel>(content)
                    val pid = message.virtualPersonId
                    if (pid != null) {
                        // A sender is known only if it appears in some loaded Success list.
                        val f = findFriend(pid)
                        if (f != null) {
                            // 如果在好友列表中，更新虚拟人等级
                            FriendService.addFriend(pid, circleId = f.circleId.toString())
                            FriendService.saveAll()
                            // If the friend had no latestMessage, the null copy stays null, and
                            // replaceFriend only re-sorts the circle.
                            replaceFriend(
                                f.copy(
                                    latestMessage = f.latestMessage?.copy(
                                        createTime = message.createTime?.toInt(),
                                        messageType = message.messageType,
                                        messageId = message.messageId,
                                        content = message.content
                                    )
                                )
                            )
                        } else {
                            // 如果不在好友列表中，添加到好友列表
                            val vmModel = KMPVirtualViewModel()
                            // The circle id is read from the detail flow's current value. If it is
                            // null, the sender is not registered. Even when it is registered, the
                            // sender is not added to circleFriendsState and appears only after
                            // that circle is refreshed.
                            vmModel.fetchVirtualDetail(pid)
                            val cId = vmModel.virtualDetailFlow.value?.circleId
                            cId?.let {
                                FriendService.addFriend(pid, circleId = cId.toString())
                                FriendService.saveAll()
                            }

                        }

                    }
                }
            }
        }
    }

    fun deleteFriend(
        pid: String,
        onResult: (Boolean) -> Unit
    ) {
        // If the pid is not in any loaded Success list, nothing is sent and onResult is never
        // called.
        findCircleId(pid)?.let { circleId ->
            viewModelScope.launch {
                friendUseCases.deleteFriend(currentUserId, pid).let { result ->
                    result.onSuccess { _ ->
                        val pidToRemove = pid

                        circleFriendsState.update { currentMap ->
                            currentMap.toMutableMap().apply {
                                // If the circle is no longer in the Success state when the delete
                                // returns, the map is left unchanged.
                                this[circleId]?.let { state ->
                                    if (state is FriendsListState.Success) {
                                        // 创建新的Success状态对象
                                        val newItems = state.items.filter { it.pid != pidToRemove }
                                        this[circleId] = FriendsListState.Success(newItems)
                                    }
                                }
                            }
                        }
                        // The local friend level is cleared and saved only after the server delete
                        // succeeds.
                        FriendService.clearFriendLevel(pidToRemove)
                        FriendService.saveAll()
                        onResult(true)
                    }
                    result.onFailure { e: Throwable ->
                        errorEvents.emit("操作失败，请检查网络设置")
                        onResult(false)
                    }
                }
            }
        }
    }

    fun refreshCircle(
        circleId: Int? = null,
        forceRefresh: Boolean = false
    ) {
        // A null circle id is a no-op. A circle already in the Success state is skipped unless
        // forceRefresh is true.
        if (circleId == null) return
        val currentState = circleFriendsState.value[circleId]
        // 非强制刷新时跳过已加载完成的圈子
        if (!forceRefresh && currentState is FriendsListState.Success) return

        // 仅在初始状态时标记为刷新中
        if (currentState == null || currentState is FriendsListState.Initial) {
            // The Empty state marks a circle with no data that is loading. On a forced refresh of
            // a Success circle, the old items stay visible until the result replaces them.
            circleFriendsState.update { current ->
                current.toMutableMap().apply {
                    this[circleId] = FriendsListState.Empty
                }
            }
        }

        viewModelScope.launch {
            friendUseCases.getFriendsList(circleId).also { result ->
                result.onSuccess { res: List<Friend>? ->
                    val data = sortFriends(res ?: emptyList())
                    circleFriendsState.update { current ->
                        current.toMutableMap().apply {
                            this[circleId] = FriendsListState.Success(data)
                        }
                    }
                }
                result.onFailure {
                    Logger.error(logTag, "fetch failed: ${it.message}")
                    // 恢复初始状态
                    circleFriendsState.update { current ->
                        current.toMutableMap().apply {
                            // Going back to Initial lets a later non-forced refresh try again.
                            this[circleId] = FriendsListState.Initial
                        }
                    }

                    val currentTime = TimeFormatter.currentTimeMillis()
                    // lastFailureTime starts at 0, so the first failure always emits. A second
                    // failure is silent unless more than retryInterval has passed since the last
                    // message.
                    if (currentTime - lastFailureTime > retryInterval) {
                        errorEvents.emit("请求失败，请检查网络设置")
                        lastFailureTime = currentTime
                    }
                }
            }
        }
    }

    fun findCircleId(pid: String?): Int? {
        if (pid == null) return null
        // Only Success states are searched. Empty and Initial circles never match. If a pid is in
        // several circles, the first in the map's iteration order wins.
        return circleFriendsState.value.entries
            .firstOrNull { (_, state) ->
                (state as? FriendsListState.Success)?.items?.any { it.pid == pid } == true
            }?.key
    }

    fun findFriend(pid: String): Friend? {
        return circleFriendsState.value.values
            .firstNotNullOfOrNull { state ->
                (state as? FriendsListState.Success)?.items?.find { it.pid == pid }
            }
    }

    fun updateFriendTimestamp(
        pid: String,
        onResult: (Boolean) -> Unit
    ) {
        viewModelScope.launch {
            // onResult(true) is sent even when the friend is not in any loaded list, so the local
            // pinTime is only updated for loaded friends.
            friendUseCases.pinFriend(currentUserId, pid).also { result ->
                result.onSuccess { _ ->
                    findFriend(pid)?.let {
                        replaceFriend(
                            it.copy(
                                pinTime = TimeFormatter.currentTimeMillis().toInt()
                            )
                        )
                    }
                    onResult(true)
                }
                result.onFailure { throwable: Throwable ->
                    errorEvents.emit("操作失败，请检查网络设置")
                    onResult(false)
                }
            }
        }
    }

    // 置顶好友在前，两组各自按时间倒序排列
    fun sortFriends(friends: List<Friend>): List<Friend> {
        // A null pinTime counts as 0, so only a positive pinTime puts a friend in the pinned
        // group.
        val pinned = friends.filter { (it.pinTime ?: 0) > 0 }
        val others = friends.filter { (it.pinTime ?: 0) <= 0 }
        // Each pinned friend ranks by the later of its pin time and last message time. For
        // example, A has pin 100 and message 50, so its key is 100. B has pin 80 and message 120,
        // so its key is 120, and B comes first.
        val sortedPinned = pinned.sortedByDescending { friend ->
            maxOf(friend.pinTime ?: 0, friend.latestMessage?.createTime ?: 0)
        }

        // Null message times compare lower than any value, so friends with no message sort to the
        // end. The sort is stable, so ties keep their input order.
        val sortedOthers = others.sortedByDescending { f ->
            f.latestMessage?.createTime
        }

        return sortedPinned + sortedOthers

    }

    fun resetFriendRank(pid: String, onResult: (Boolean) -> Unit) {
        viewModelScope.launch {
            friendUseCases.unpinFriend(currentUserId, pid).also { result ->
                result.onSuccess { _ ->
                    findFriend(pid)?.let {
                        // Setting pinTime to 0 moves the friend into the unpinned group when the
                        // circle is re-sorted.
                        replaceFriend(
                            it.copy(
                                pinTime = 0
                            )
                        )
                    }
                    onResult(true)
                }
                result.onFailure { throwable: Throwable ->
                    errorEvents.emit("操作失败，请检查网络设置")
                    onResult(false)
                }
            }
        }
    }

    fun replaceFriend(updatedFriend: Friend) {
        // Only the first circle that contains the pid is changed. A friend not in any loaded
        // Success list is ignored.
        findCircleId(updatedFriend.pid)?.let { id ->
            circleFriendsState.update { current ->
                current.toMutableMap().apply {
                    val currentState = this[id]
                    if (currentState is FriendsListState.Success) {
                        val newList = currentState.items.map { friend ->
                            if (friend.pid == updatedFriend.pid) updatedFriend else friend
                        }
                        // The circle is re-sorted after the swap, so a change to pinTime or
                        // message time moves the friend to its new place.
                        this[id] = FriendsListState.Success(sortFriends(newList))
                    }
                }
            }
        }

    }

}
