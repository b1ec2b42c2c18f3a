package com.example.shared.virtual

/** Where an intimacy level stands against the current intimacy (see StateResolver). */
enum class LevelState { STATE_LOCKED, STATE_CURRENT, STATE_UNLOCKED }
