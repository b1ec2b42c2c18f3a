package com.example.shared.virtual.friend

import kotlinx.serialization.Serializable

/**
 * 红点树节点
 * @param id 节点ID
 * @param type 节点类型
 * @param parentId 父节点ID
 * @param redCount 当前红点数量
 */
@Serializable
data class RedNode(
    val id: String,
    val type: NodeType,
    val parentId: String?,
    var redCount: Int = 0
)
