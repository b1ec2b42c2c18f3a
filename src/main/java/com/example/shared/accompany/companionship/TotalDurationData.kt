package com.example.shared.accompany.companionship

/**
 * 总时长数据结构，分钟与秒展示字符串。
 */
data class TotalDurationData(val totalDurationMinute: String, val totalDurationSecond: String)
