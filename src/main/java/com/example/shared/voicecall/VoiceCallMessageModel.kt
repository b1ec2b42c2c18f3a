/*
 * Holds one call message's text, role code and loading flag, with two flags that compare the role
 * against Sender codes.
 */
package com.example.shared.voicecall

import app.websocket.Sender
import kotlinx.serialization.Serializable

@Serializable
data class VoiceCallMessageModel(
    val content: String? = null,

    val role:Int?,

    val isLoading: Boolean = false



){
    val isUserRole: Boolean
        get() = role == Sender.NpcSender.code
    val isAssistantRole: Boolean
        get() = role == Sender.UserSender.code
}
