package com.example.shared.accompany.companionship.viewModel

/** The sleep story player: not started, playing, paused by the user, or stopped (ended or failed). */
enum class PlayerState { IDLE, PLAYING, PAUSED, STOP }

/** The sleep timer: not set, counting, paused, or run out. */
enum class TimerState { IDLE, RUNNING, PAUSE, END }
