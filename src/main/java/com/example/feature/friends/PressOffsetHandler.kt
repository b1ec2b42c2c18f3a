/*
 * Press callback that marks this friend's pid as the open menu id and stores the press position as
 * its packed Long value.
 */
package com.example.feature.friends

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

import app.model2.Friend

internal class PressOffsetHandler(
    private val friend: Friend,
    private val menuId: MutableState<String?>,
    private val pressOffset: MutableState<Long?>
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        menuId.value = friend.pid.toString()
        pressOffset.value = offset.packedValue
    }
}
