/*
 * Holds one chat entry for accompany mode as a serializable value. The role code is compared
 * against Sender codes to classify who is speaking, and equality covers all four constructor
 * fields.
 */
package com.example.shared.accompany

import kotlinx.serialization.Serializable
import app.websocket.Sender

@Serializable
class AccompanyMessageModel(
    val content: String? = null,
    val role: Int?,
    val isLoading: Boolean = false,
    val isTimeout: Boolean = false
) {
    /**
     * Each flag is true only when role equals that sender's code, so a role matching none of them
     * leaves all three false.
     */
    val isUser: Boolean
        get() {
            return role == Sender.UserSender.code
        }
    val isAssistant: Boolean
        get() {
           return role == Sender.NpcSender.code
        }
    val isSystem: Boolean
        get() {
            return role == Sender.SystemSender.code
        }

    /**
     * Equality is checked field by field, as a data class would do, so two loading placeholders
     * with the same content and role compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccompanyMessageModel) return false
        if (content != other.content) return false
        if (role != other.role) return false
        if (isLoading != other.isLoading) return false
        if (isTimeout != other.isTimeout) return false
        return true
    }

    /**
     * Built from the same four fields as equals, with null content or role counting as 0, so equal
     * models hash alike.
     */
    override fun hashCode(): Int {
        var result = content?.hashCode() ?: 0
        result = 31 * result + (role?.hashCode() ?: 0)
        result = 31 * result + isLoading.hashCode()
        result = 31 * result + isTimeout.hashCode()
        return result
    }

    override fun toString(): String {
        return "AccompanyMessageModel(content=$content, role=$role, isLoading=$isLoading, isTimeout=$isTimeout)"
    }
}
