/*
 * The three states a player can be in: open, closed or playing.
 */
package com.example.chatbird.viewmodel

sealed class PlayerState {
    data object Open : PlayerState()
    data object Close : PlayerState()
    data object Playing : PlayerState()
}
