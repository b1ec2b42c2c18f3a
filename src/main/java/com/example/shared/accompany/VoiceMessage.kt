/*
 * Represents one spoken message with an id, its text and two flags. The opt-in enables the
 * experimental kotlin.uuid API that supplies the default id.
 */
@file:OptIn(kotlin.uuid.ExperimentalUuidApi::class)

package com.example.shared.accompany

import kotlin.uuid.Uuid

/**
 * Each instance built without an id gets a fresh random UUID in hex form, so two messages with the
 * same content and flags still differ in equals unless they share an id.
 */
class VoiceMessage(
  val id: String = Uuid.random().toHexString(),
  val content: String,
  val interrupt: Boolean = false,
  val endVisible: Boolean = false,
) {

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + interrupt.hashCode()
        result = 31 * result + endVisible.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VoiceMessage) return false

        // The id is compared first, so a copy counts as equal only if it reuses the same id.
        if (id != other.id) return false
        if (content != other.content) return false
        if (interrupt != other.interrupt) return false
        if (endVisible != other.endVisible) return false

        return true
    }

    override fun toString(): String {
        return "VoiceMessage(id=$id, content=$content, interrupt=$interrupt, endVisible=$endVisible)"
    }
}
