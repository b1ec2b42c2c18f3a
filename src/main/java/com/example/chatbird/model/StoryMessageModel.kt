/*
 * A MessageModel subtype whose data field holds a StoryNotify payload, or null.
 */
package com.example.chatbird.model

data class StoryMessageModel(
    val data: StoryNotify?
): MessageModel()
