/*
 * Renders a chat message's type, role, id and content as one labelled string for ChatViewModel's
 * playback log lines.
 */
package com.example.chatbird.viewmodel

import chat.ChatMessage

fun ChatMessage.formatMessage(): String = "messageType: " + messageType + " role：" +
                role + " messageId: " +
                messageId + " content: " +
                content + " "
