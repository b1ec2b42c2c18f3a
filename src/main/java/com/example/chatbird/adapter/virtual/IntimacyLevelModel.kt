/*
 * Describes one intimacy level: its number, a mutable status, and nullable new and selected flags.
 */
package com.example.chatbird.adapter.virtual

import com.example.chatbird.constants.VirtualConstant

data class IntimacyLevelModel(
    val level: Int,
    var status: VirtualConstant.IntimacyLevelStatus,
    var isNew: Boolean? = false,
    var isSelected: Boolean? = false
)
