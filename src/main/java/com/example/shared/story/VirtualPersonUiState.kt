/*
 * Defaults describe the state before any load: loading, with no detail or color model yet.
 */
package com.example.shared.story

import com.example.shared.virtual.repository.VirtualDetailBean
import kotlinx.serialization.Serializable

@Serializable
data class VirtualPersonUiState(
    val isLoading: Boolean = true,
    val virtualDetail: VirtualDetailBean? = null,
    val npcColorModel: NPCColorModel? = null
)
