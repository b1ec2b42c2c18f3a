/*
 * Builds a one-line log text from a message's type, role, id and content for playback logs.
 */
package com.example.chatbird.viewmodel

import chat.ChatMessage

fun ChatMessage.describeMessage(): String {
    return "messageType: " + messageType +
            " role：" + role +
            " messageId: " + messageId +
            " content: " + content + " "
}
