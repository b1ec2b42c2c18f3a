package com.example.chatbird.viewmodel

/**
 * Sealed object cases compare by identity and make a when exhaustive.
 */
sealed class PlayerState {
    data object OPEN : PlayerState()
    data object CLOSE : PlayerState()
    data object PLAYING : PlayerState()
}
