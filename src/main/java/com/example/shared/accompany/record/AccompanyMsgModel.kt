/*
 * Serializable chat message of an accompany session; every field is nullable with a default, so
 * absent keys decode.
 */
package com.example.shared.accompany.record

import kotlinx.serialization.Serializable

@Serializable
data class AccompanyMsgModel(
    val id: Long? = null,
    val accompanyId: Long? = null,
    val content: String? = "",
    /**
     * 角色类型
     */
    val role: Int? = 0,
    val createTime: Long? = null,
) {
    /**
     * A null role returns false here and in isRoleZero.
     */
    fun isRoleOne(): Boolean {
        return role != null && role == 1
    }

    fun isRoleZero(): Boolean {
        return role != null && role == 0
    }
}
