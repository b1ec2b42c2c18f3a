/*
 * Holds task notification data; taskNo and taskId default to 0 when they are omitted.
 */
package com.example.chatbird.model

data class TaskNotify(
    val taskNo: Int = 0,
    val taskId: Int = 0,
    val taskScene: String,
    val multiTask: Boolean // 是否是多个任务
)
