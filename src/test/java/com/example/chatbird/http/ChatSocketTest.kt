package com.example.chatbird.http

import android.os.Looper
import app.websocket.MessageType
import app.websocket.TextSendDataModel
import app.websocket.WebSocketController
import com.example.chatbird.model.ChatTextMessageModel
import com.example.chatbird.model.SendStatusModel
import com.example.shared.config.JsonConfig
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import startup.StubServerRule

/**
 * A chat text sent over the app's websocket (WebSocketController -> ServerSocketManager ->
 * AppSocketClient, connected by the guest sign-in) is answered by the server stand-in, and
 * AppSocketClient dispatches the reply to the chat screen's handler (socket_receive_message).
 */
@RunWith(RobolectricTestRunner::class)
class ChatSocketTest {

    @get:Rule
    val server = StubServerRule()

    @Test
    fun textIsAnsweredAndTheReplyReachesTheChatHandler() {
        val user = GuestSignInTest.userInfo().data
        val pid = user.virtualPersonId!!
        val replies = mutableListOf<ChatTextMessageModel>()
        val sent = mutableListOf<Int>()
        LiveEventBus.get("socket_receive_message", ChatTextMessageModel::class.java).observeForever { replies.add(it) }
        LiveEventBus.get("socket_send_status", SendStatusModel::class.java).observeForever { sent.add(it.status) }
        val frame = JsonConfig.defaultJson.encodeToString(
            TextSendDataModel.serializer(),
            TextSendDataModel(
                messageType = MessageType.TEXT.type,
                messageId = WebSocketController.generateId(),
                virtualPersonId = pid,
                userId = user.userId,
                content = "hello there",
            )
        )

        // The socket opens in the background after the sign-in; a send before that reports
        // status 0 and is sent again.
        val deadline = System.currentTimeMillis() + 20_000
        while (replies.isEmpty() && System.currentTimeMillis() < deadline) {
            if (sent.lastOrNull() != 2) {
                sent.clear()
                WebSocketController.sendMessage(frame)
            }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }

        assertTrue("no reply", replies.isNotEmpty())
        assertEquals(pid, replies[0].virtualPersonId)
        assertEquals("hello there", replies[0].content)
        assertEquals(1, replies[0].role)
    }
}
