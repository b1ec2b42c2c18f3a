/*
 * Serializable chat message whose fields all have defaults, so payloads with missing keys still
 * decode; role separates the two sender kinds.
 */
package com.example.shared.accompany.chat

import kotlinx.serialization.Serializable

@Serializable
data class AccompanyMsgModel(
    val id: Long? = null,
    val accompanyId: Long? = null,
    val content:String? = "",
    val role: Int? = 0,
    val createTime: Long? = null

){
    /**
     * A null role makes both this and isRoleZero false.
     */
    fun isRoleOne(): Boolean {
        return role == 1
    }

    fun isRoleZero(): Boolean {
        return role == 0
    }
}
