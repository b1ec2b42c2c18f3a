/*
 * Serializable accompany settings: user, person id, mode, background image and chat topic.
 */
package com.example.shared.accompany

@kotlinx.serialization.Serializable
data class AccompanyModel(
    val userId: String?,
    val pid: String?,
    val accompanyMode: Int?,
    val backgroundImage: AccompanyBgModel?,
    val topic: Int? // 伴伴聊天主题类型
)
