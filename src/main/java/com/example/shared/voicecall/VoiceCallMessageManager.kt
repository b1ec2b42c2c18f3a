/*
 * Connects WebSocket traffic to a voice call. registerListener wraps onMessage in a closure bound
 * to the two view models, stores it in messageListener and adds it to WebSocketController;
 * unregisterListener later removes that same stored instance. Incoming text payloads are decoded
 * into TextReplyDataModel and reach the audio view model only when they are secondary-chat replies
 * for the call's pid and the call is not in the Listening state. Outgoing user text goes the other
 * way through sendMessage, as a primary-chat TextSendDataModel serialized to JSON.
 */
package com.example.shared.voicecall

import app.imageutils.Logger
import statusbar.StatusBarConfig
import app.websocket.ChatModeType
import app.websocket.MessageType
import app.websocket.TextReplyDataModel
import app.websocket.TextSendDataModel
import app.websocket.WebSocketController
import com.example.shared.config.JsonConfig
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

/**
 * VoiceCallMessageManager - 语音通话消息管理器
 * 监听WebSocket消息并转发给语音通话模块
 */
object VoiceCallMessageManager {

    /**
     * Holds the exact closure handed to WebSocketController, so removeListener can be given the
     * same instance; it is null while nothing is registered.
     */
    private var messageListener: ((String?, String?) -> Unit)? = null

    /**
     * 消息监听器 - 处理WebSocket文本消息
     * @param content 消息内容（JSON）
     * @param messageType 消息类型
     */
    private fun onMessage(
        voiceCallViewModel: VoiceCallViewModel,
        audioViewModel: VoiceCallAudioViewModel,
        content: String?,
        messageType:String?
    ) {

        Logger.instance.debug("VoiceCallMsgManager", "kmp messageListener: $content")
        // 只处理文本消息

        if (messageType == MessageType.TEXT.type) {

            // Null or blank content, or JSON that fails to decode, gives null here, and the check
            // below then treats the message as not meant for this call.
            val textReplyModel =
                content?.takeIf { it.isNotBlank() }?.let {
                    val json = JsonConfig.defaultJson // 本地 json 配置
                    try {
                        json.decodeFromString<TextReplyDataModel>(it)
                    } catch (e: Exception) {
                        null
                    }
                }

            // 检查是否为副聊天模式
            if (textReplyModel != null
                && textReplyModel.isSecondaryChatMode()
                && textReplyModel.getVirtualPersonId() != null
                && textReplyModel.getVirtualPersonId() == voiceCallViewModel.getPid()) {

                // Listening状态下过滤WebSocket消息
                val currentState = voiceCallViewModel.voiceCallStateFlow.value
                // In the Listening state the reply is dropped, not queued, so nothing from this
                // message reaches audioViewModel.
                if (currentState is VoiceCallAnimation.Listening) {
                    Logger.instance.debug("VoiceCallMsgManager", "当前为Listening状态，过滤WebSocket消息，用户重新说话")
                    return
                }


                // 转发消息给语音通话模块
                audioViewModel.sendMessage(
                    textReplyModel.getContent() ?: "",
                    textReplyModel.getVirtualPersonId() ?: "",
                    textReplyModel.getRole())
            }
        }

    }

    /**
     * 注册消息监听器
     */
    fun registerListener(
        audioViewModel: VoiceCallAudioViewModel,
        voiceCallViewModel: VoiceCallViewModel
    ) {
        // 创建闭包捕获依赖
        val listener = { content: String?, messageType: String? ->
            onMessage(voiceCallViewModel, audioViewModel, content, messageType)
        }
        messageListener = listener
        WebSocketController.addListener(listener)
    }

    /**
     * 注销消息监听器
     */
    fun unregisterListener() {
        // Does nothing when no listener is stored, so a second call in a row removes nothing.
        messageListener?.let { listener ->
            WebSocketController.removeListener(listener)
            messageListener = null
        }
    }

    // MARK: - 消息发送

    /**
     * 发送消息到服务器
     *
     * @param virtualUserId 虚拟用户ID
     * @param content 消息内容
     */
    public fun sendMessage(virtualUserId: String, content: String) {

        val message = TextSendDataModel(
            messageType = MessageType.TEXT.type,
            messageId = WebSocketController.generateId(),
            virtualPersonId = virtualUserId,
            userId = StatusBarConfig.getUserId(),  // 获取用户ID
            content = content,
            chatMode = ChatModeType.PrimaryChat.code  // 设置为主聊天模式
        )
        // If encoding throws, run yields null and the function returns without sending anything.
        val jsonMessage: String? = run {
            val json = JsonConfig.defaultJson // 全局 JSON 配置
            try {
                json.encodeToString(message)
            } catch (e: Exception) {
                null
            }
        } ?: return
        if (jsonMessage != null) {
            WebSocketController.sendMessage(jsonMessage)
        }
    }
}
