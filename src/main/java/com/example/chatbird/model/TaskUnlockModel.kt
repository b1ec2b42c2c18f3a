/*
 * Exposes a TaskNotify as a MessageModel subtype; data is nullable, so readers must check it.
 */
package com.example.chatbird.model

data class TaskUnlockModel(
    val data: TaskNotify?
): MessageModel()
