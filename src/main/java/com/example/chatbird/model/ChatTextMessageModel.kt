/*
 * Carries one chat text message with its sender ids, content, suggested choices and a chat mode
 * flag.
 */
package com.example.chatbird.model

data class ChatTextMessageModel(
    var createTime: Long,
    var virtualPersonId: String?,
    var assistPid: String?,
    var messageId: String?,
    var content: String?,
    var messageType: String?,
    var userId: String?,
    var assistHint: Boolean,
    var role: Int,
    var errorMsg: String?,
    var choices: List<String>?,
    var chatMode: Int, // mode 1: 陪伴模式 ；0: 正常聊天模式
) {
    /**
     * Only a chatMode of exactly 1 counts as accompany, so values other than 0 or 1 match neither
     * check.
     */
    fun isChatModeAccompany() = chatMode == 1
    fun isChatModeNormal() = chatMode == 0
}
