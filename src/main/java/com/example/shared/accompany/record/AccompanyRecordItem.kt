package com.example.shared.accompany.record

import kotlinx.serialization.Serializable

/**
 * One message of a past companion session. msgType is the sender's code: 0 user, 1 NPC,
 * 2 system; ts is the time in milliseconds; id is the paging cursor.
 */
@Serializable
data class AccompanyRecordItem(
    val id: Long? = null,
    val content: String? = null,
    val msgType: Int? = null,
    val ts: Long? = null,
) {
    val isUser: Boolean get() = msgType == 0
    val isNpc: Boolean get() = msgType == 1
}
