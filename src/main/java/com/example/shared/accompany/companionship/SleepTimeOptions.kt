package com.example.shared.accompany.companionship

/** The sleep durations the time-setting dialog offers; label is the minutes shown and reported. */
enum class SleepTimeOption(val label: Int) { Min5(5), Min10(10), Min20(20), Min40(40), Min60(60), Min90(90) }

/** What the time-setting dialog reports: buy more time, cancel, or start with the chosen minutes. */
enum class SleepDurationAction { TIME_BUY, CANCEL, DETERMINE }
