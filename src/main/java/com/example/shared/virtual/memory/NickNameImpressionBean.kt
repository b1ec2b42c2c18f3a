/*
 * Serializable holder for a nickname, an impression, its reason and an integer memory flag.
 */
package com.example.shared.virtual.memory

import kotlinx.serialization.Serializable

@Serializable
data class NickNameImpressionBean(
    val userNickname: String? = null,
    val userImpression: String? = null,
    val impressionReason: String? = null,
    val enableMemory: Int? = null
) {
    /**
     * Only 1 counts as enabled; null or any other value gives false.
     */
    fun isMemoryEnabled() = enableMemory == 1
}
