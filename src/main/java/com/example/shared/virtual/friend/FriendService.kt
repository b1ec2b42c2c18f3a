package com.example.shared.virtual.friend

import com.example.shared.platform.PreferencesStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.ListSerializer

/** 红点树节点类型 */
enum class NodeType { CIRCLE, FRIEND }

typealias FriendType = NodeType

/**
 * 好友红点树：每个好友节点挂在其圈子节点下。好友来了新消息，好友和所在圈子各加一个红点；删除好友时
 * 去掉它的节点和它在圈子上的红点。按用户保存在 PreferencesStore 中。
 */
object FriendService {
    private const val KEY = "friend_red_nodes"
    private var store: PreferencesStore? = null
    private var key = KEY
    private val nodes = MutableStateFlow<Map<String, RedNode>>(emptyMap())

    /** 节点 id（好友 pid 或圈子 id）到节点 */
    val flow: StateFlow<Map<String, RedNode>> = nodes.asStateFlow()

    /** 读取当前用户保存的红点树 */
    suspend fun init(store: PreferencesStore, keySuffix: Any?) {
        this.store = store
        key = KEY + (keySuffix ?: "")
        nodes.value = store.readValue(key, ListSerializer(RedNode.serializer()))
            ?.associateBy { it.id } ?: emptyMap()
    }

    /** 好友有新消息：好友和圈子各加一个红点 */
    fun addFriend(pid: String, circleId: String) {
        val map = nodes.value.toMutableMap()
        val friend = map[pid] ?: RedNode(pid, NodeType.FRIEND, circleId)
        val circle = map[circleId] ?: RedNode(circleId, NodeType.CIRCLE, null)
        map[pid] = friend.copy(redCount = friend.redCount + 1)
        map[circleId] = circle.copy(redCount = circle.redCount + 1)
        nodes.value = map
    }

    /** 删除好友：去掉好友节点和它在圈子上的红点 */
    fun clearFriendLevel(pid: String) {
        val map = nodes.value.toMutableMap()
        val friend = map.remove(pid) ?: return
        val parentId = friend.parentId
        val circle = if (parentId != null) map[parentId] else null
        if (parentId != null && circle != null) {
            map[parentId] = circle.copy(redCount = (circle.redCount - friend.redCount).coerceAtLeast(0))
        }
        nodes.value = map
    }

    suspend fun saveAll() {
        store?.writeValue(key, nodes.value.values.toList(), ListSerializer(RedNode.serializer()))
    }

    /** The form Java callers (ChatActivity) use: the store's write only queues it, so it runs in place. */
    @JvmName("saveAll")
    fun saveAllNow() = runBlocking { saveAll() }
}
