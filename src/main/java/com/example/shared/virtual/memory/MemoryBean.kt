package com.example.shared.virtual.memory

import kotlinx.serialization.Serializable

/**
 * 回忆数据实体
 */
@Serializable
data class MemoryBean(
    val startRound: Int? = null,
    val endRound: Int? = null,
    val memoryContent: String,
    val id: Int,
    var newFlag: Int? = 0,
    val userId: String? = "",
    val pid: String? = "",
    val createTime: Int? = null,
    val updateTime: Int? = null
) {
    /**
     * 是否是新的回忆
     */
    fun isNew() = newFlag == 1
}
