package com.example.chatbird.constants

/**
 * 聊天类型
 */
object ChatConstants {

    /**
     * 任务类型
     */
    const val FRAGMENT_TYPE_TASK = 0
    /**
     * 简单表情
     */
    const val FRAGMENT_TYPE_SIMPLE_EMOJI = 1
    /**
     * 复杂表情
     */
    const val FRAGMENT_TYPE_COMPLEX_EMOJI = 2
}
