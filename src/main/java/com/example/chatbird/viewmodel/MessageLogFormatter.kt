package com.example.chatbird.viewmodel

import message.ChatMessage

fun ChatMessage.describeMessage(): String {
    return "messageType: " + messageType +
            " role：" + role +
            " messageId: " + messageId +
            " content: " + content + " "
}
