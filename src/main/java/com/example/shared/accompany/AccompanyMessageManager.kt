/*
 * Routes incoming WebSocket messages for the accompany chat and focus work modes to view models,
 * and builds outgoing text and event messages. registerListener wraps handleMessage in a lambda,
 * adds it to WebSocketController and keeps it in messageListener so unregisterListener can later
 * remove that same instance. handleMessage decodes the JSON by message type and pushes help hints,
 * chat replies, speech text or intimacy changes into AccompanyViewModel and VoiceViewModel. Every
 * send method fills a TextSendDataModel with the current user id and a chatMode from
 * MessageSource.Default.nextSequence(), encodes it with JsonConfig.defaultJson and hands the
 * string to WebSocketController.sendMessage.
 */
package com.example.shared.accompany

import app.imageutils.Logger
import app.websocket.HelpMessage
import app.websocket.IntimacyUpdateMessageModel
import app.websocket.MessageSource
import app.websocket.MessageType
import app.websocket.TextReplyDataModel
import app.websocket.TextSendDataModel
import app.websocket.WebSocketController
import com.example.shared.config.JsonConfig
import kotlin.uuid.ExperimentalUuidApi
import statusbar.StatusBarConfig

/**
 * 共通伴伴聊/陪伴工作模式消息处理管理器
 *
 * 负责：
 * - 注册/注销 WebSocket 消息监听器
 * - 处理 TEXT 类型消息（解析 JSON、辅助提示回复、文本回复）
 * - 处理 INTIMACY_UPDATE 类型消息（解析亲密度、更新视图）
 * - 发送文本消息到 WebSocket
 *
 * 用法：
 * ```kotlin
 * // 注册监听器
 * AccompanyMessageManager.registerListener(accompanyViewModel, voiceViewModel)
 * // 注销监听器
 * AccompanyMessageManager.unregisterListener()
 * // 发送文本消息
 * AccompanyMessageManager.sendTextMessage(pid)
 * ```
 */
object AccompanyMessageManager {

    /**
     * The lambda currently registered with WebSocketController, kept so the same instance can be
     * passed to removeListener; null when nothing is registered.
     */
    private var messageListener: ((String, String) -> Unit)? = null

    /**
     * 处理从 WebSocket 接收到的消息
     *
     * @param accompanyViewModel 伴伴聊页面 ViewModel
     * @param voiceViewModel 语音合成 ViewModel
     * @param msg 消息内容（JSON 字符串）
     * @param messageType 消息类型
     */
    fun handleMessage(
        accompanyViewModel: AccompanyViewModel,
        voiceViewModel: VoiceViewModel,
        msg: String,
        messageType: String
    ) {
        // Logs the full raw payload of every message, including types that are then ignored.
        Logger.instance.debug("AccompanyMsgManager", "kmp messageListener: $msg")

        // Types other than TEXT and INTIMACY_UPDATE fall through without any action.
        when (messageType) {
            MessageType.TEXT.type -> {
                // Malformed JSON makes decodeFromString throw, and the exception leaves
                // handleMessage unhandled.
                val textMessage = JsonConfig.defaultJson.decodeFromString<TextReplyDataModel>(msg)

                // Only an explicit true counts as a hint reply; false or null goes to the chat
                // branch.
                if (textMessage.assistHint == true) {
                    // Each choice becomes one HelpMessage sharing the reply's messageId, e.g. two
                    // choices under id "m1" give two entries both carrying "m1". If choices is
                    // null the view model receives null rather than an empty list.
                    val helpedMessages = textMessage.choices?.map { choice ->
                        HelpMessage(textMessage.messageId, choice)
                    }?.toMutableList()
                    accompanyViewModel.setHelpMessages(helpedMessages)
                } else {
                    // Text that is not in primary chat mode is dropped: it is neither shown nor
                    // spoken.
                    val isPrimaryChatMode = textMessage.isPrimaryChatMode

                    if (isPrimaryChatMode) {
                        accompanyViewModel.setAccompanyMessage(
                            AccompanyMessageModel(content = textMessage.content, role = textMessage.role)
                        )
                        // A null content is stored as null in the chat model but spoken as an
                        // empty string.
                        voiceViewModel.sendText(textMessage.content ?: "")
                    }
                }
            }
            MessageType.INTIMACY_UPDATE.type -> {
                val message = JsonConfig.defaultJson.decodeFromString<IntimacyUpdateMessageModel>(msg)
                // Without a data block the message changes nothing.
                if (message.data != null) {
                    val intimacy = message.data?.intimacy
                    // Intimacy is converted to Int and compared with zero: 5 gives true, while 0,
                    // a negative value or a missing intimacy gives false.
                    accompanyViewModel.setAccompanySendIntimacy((intimacy?.toInt() ?: 0) > 0)
                    // Runs whenever data is present, even when the flag above was set to false.
                    accompanyViewModel.updateRewardAnimation()
                }
            }
        }
    }

    /**
     * 注册 WebSocket 消息监听器
     *
     * @param accompanyViewModel 伴伴聊页面 ViewModel
     * @param voiceViewModel 语音合成 ViewModel
     */
    fun registerListener(
        accompanyViewModel: AccompanyViewModel,
        voiceViewModel: VoiceViewModel
    ) {
        // The lambda captures both view models, so they stay referenced until unregisterListener
        // runs.
        val listener: (String, String) -> Unit = { data, type ->
            handleMessage(accompanyViewModel, voiceViewModel, data, type)
        }
        // A second call replaces the stored lambda without removing the first, so call
        // unregisterListener before registering again to keep only one listener attached.
        messageListener = listener
        WebSocketController.addListener(listener)
    }

    /**
     * 注销 WebSocket 消息监听器
     */
    fun unregisterListener() {
        // Does nothing when no listener is stored, so repeated calls have no further effect.
        messageListener?.let {
            WebSocketController.removeListener(it)
            messageListener = null
        }
    }

    /**
     * 发送文本消息（辅助提示请求）
     *
     * @param pid 坐席ID
     */
    @OptIn(ExperimentalUuidApi::class)
    fun sendTextMessage(pid: String) {
        // Empty content with assistHint true asks for hint choices; replies carrying assistHint
        // true are turned into help messages by handleMessage.
        val textData = TextSendDataModel(
            messageType = MessageType.TEXT.type,
            messageId = WebSocketController.generateId(),
            virtualPersonId = pid,
            userId = StatusBarConfig.getUserId(),
            content = "",
            assistHint = true,
            chatMode = MessageSource.Default.nextSequence()
        )
        WebSocketController.sendMessage(
            JsonConfig.defaultJson.encodeToString(
                TextSendDataModel.serializer(),
                textData
            )
        )
    }

    /**
     * 发送文本消息（用户文本回复）
     *
     * @param pid 坐席ID
     * @param messageId 消息ID
     * @param content 回复内容
     */
    @OptIn(ExperimentalUuidApi::class)
    fun sendTextMessageWithContent(pid: String?, messageId: String?, content: String?) {
        // Reuses the caller's messageId instead of generating one, and leaves assistHint at its
        // constructor default.
        val textData = TextSendDataModel(
            messageType = MessageType.TEXT.type,
            messageId = messageId,
            virtualPersonId = pid,
            userId = StatusBarConfig.getUserId(),
            content = content,
            chatMode = MessageSource.Default.nextSequence()
        )
        // Any of the three arguments may be null; nulls go into the model as they are.
        WebSocketController.sendMessage(
            JsonConfig.defaultJson.encodeToString(
                TextSendDataModel.serializer(),
                textData
            )
        )
    }

    /**
     * 伴伴聊事件触发 —— 话题
     *
     * @param pid 坐席ID（虚拟人员ID）
     */
    @OptIn(ExperimentalUuidApi::class)
    fun sendTalkTopicEvent(pid: String) {
        // The event name from AccompanyEvent goes in content; otherwise the message matches a
        // plain text message with a freshly generated id.
        val textData = TextSendDataModel(
            messageType = MessageType.TEXT.type,
            messageId = WebSocketController.generateId(),
            virtualPersonId = pid,
            userId = StatusBarConfig.getUserId(),
            content = AccompanyEvent.TALK_TOPIC.event,
            chatMode = MessageSource.Default.nextSequence()
        )
        WebSocketController.sendMessage(
            JsonConfig.defaultJson.encodeToString(
                TextSendDataModel.serializer(),
                textData
            )
        )
    }

    /**
     * 陪伴工作模式事件触发 —— 鼓励
     *
     * @param pid 坐席ID（虚拟人员ID）
     */
    @OptIn(ExperimentalUuidApi::class)
    fun sendFocusEncourageEvent(pid: String) {
        // Same construction as sendTalkTopicEvent; only the AccompanyEvent content differs.
        val textData = TextSendDataModel(
            messageType = MessageType.TEXT.type,
            messageId = WebSocketController.generateId(),
            virtualPersonId = pid,
            userId = StatusBarConfig.getUserId(),
            content = AccompanyEvent.FOCUS_ENCOURAGE.event,
            chatMode = MessageSource.Default.nextSequence()
        )
        WebSocketController.sendMessage(
            JsonConfig.defaultJson.encodeToString(
                TextSendDataModel.serializer(),
                textData
            )
        )
    }

    /**
     * 陪伴工作模式事件触发 —— 知识讲解
     *
     * @param pid 坐席ID（虚拟人员ID）
     */
    @OptIn(ExperimentalUuidApi::class)
    fun sendFocusKnowledgeEvent(pid: String) {
        // Only the content value separates this from the other event senders.
        val textData = TextSendDataModel(
            messageType = MessageType.TEXT.type,
            messageId = WebSocketController.generateId(),
            virtualPersonId = pid,
            userId = StatusBarConfig.getUserId(),
            content = AccompanyEvent.FOCUS_KNOWLEDGE.event,
            chatMode = MessageSource.Default.nextSequence()
        )
        WebSocketController.sendMessage(
            JsonConfig.defaultJson.encodeToString(
                TextSendDataModel.serializer(),
                textData
            )
        )
    }

    /**
     * 陪伴工作模式事件触发 —— 低调
     *
     * @param pid 坐席ID（虚拟人员ID）
     */
    @OptIn(ExperimentalUuidApi::class)
    fun sendFocusSilentEvent(pid: String) {
        // Same as the other event senders, with FOCUS_SILENT as content.
        val textData = TextSendDataModel(
            messageType = MessageType.TEXT.type,
            messageId = WebSocketController.generateId(),
            virtualPersonId = pid,
            userId = StatusBarConfig.getUserId(),
            content = AccompanyEvent.FOCUS_SILENT.event,
            chatMode = MessageSource.Default.nextSequence()
        )
        WebSocketController.sendMessage(
            JsonConfig.defaultJson.encodeToString(
                TextSendDataModel.serializer(),
                textData
            )
        )
    }

    /**
     * 伴伴聊事件触发 —— 用户唤醒
     *
     * @param pid 坐席ID
     */
    @OptIn(ExperimentalUuidApi::class)
    fun sendTalkAwakeEvent(pid: String) {
        // Same as the other event senders, with TALK_AWAKE as content.
        val textData = TextSendDataModel(
            messageType = MessageType.TEXT.type,
            messageId = WebSocketController.generateId(),
            virtualPersonId = pid,
            userId = StatusBarConfig.getUserId(),
            content = AccompanyEvent.TALK_AWAKE.event,
            chatMode = MessageSource.Default.nextSequence()
        )
        WebSocketController.sendMessage(
            JsonConfig.defaultJson.encodeToString(
                TextSendDataModel.serializer(),
                textData
            )
        )
    }

    /**
     * 发送事件消息
     *
     * @param pid 坐席ID
     * @param event 事件名称
     */
    @OptIn(ExperimentalUuidApi::class)
    fun sendEventMessage(pid: String?, event: String?) {
        // General form of the fixed event senders: any event string, nullable pid and event, and a
        // newly generated message id.
        val textData = TextSendDataModel(
            messageType = MessageType.TEXT.type,
            messageId = WebSocketController.generateId(),
            virtualPersonId = pid,
            userId = StatusBarConfig.getUserId(),
            content = event,
            chatMode = MessageSource.Default.nextSequence()
        )
        // Encodes with the explicit serializer and sends in one step; nothing here waits for or
        // checks a reply.
        WebSocketController.sendMessage(
            JsonConfig.defaultJson.encodeToString(
                TextSendDataModel.serializer(),
                textData
            )
        )
    }
}
