/*
 * Singleton hub for string messages: outgoing text goes to a replaceable callback, while incoming
 * text is parsed for its messageType and handed to the registered listeners, then to
 * MessageChannel.
 */
package app.websocket

import app.imageutils.Logger
import com.example.shared.config.JsonConfig
import ids.RandomBytes
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object WebSocketController {
    val listeners: MutableList<(String, String) -> Unit> = mutableListOf()

    // 发送消息一样 用回调的方式
    var messageCallback: (String) -> Unit = {

    }

    fun generateId(): String {
        return RandomBytes.create().toHexString()
    }

    fun sendMessage(value: String) {
        messageCallback(value)

        Logger.info("WebSocketController", "send Message:$value")
    }

    fun notifyListeners(message: String) {
        try {
            val json = JsonConfig.defaultJson.parseToJsonElement(message).jsonObject
            // A missing or null messageType becomes an empty string.
            val messageType = json["messageType"]?.jsonPrimitive?.contentOrNull ?: ""

            // Iterates a copy, so listeners may register or unregister during dispatch.
            listeners.toList().forEach {
                it(message, messageType)
            }
            MessageChannel.emit(message, messageType)
            Logger.info("WebSocketController", "notify Message:$message")
        } catch (e : Exception){
            e.printStackTrace()
            Logger.warn("WebSocketController", "notify Message error:${e}")
        }
    }

    fun addListener(listener: (String, String) -> Unit) {
        listeners.add(listener)
    }

    fun removeListener(listener: (String, String) -> Unit) {
        listeners.remove(listener)
    }
}
