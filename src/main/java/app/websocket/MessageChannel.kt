package app.websocket

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** Every frame WebSocketController hands on, as (frame, messageType), for flow collectors. */
object MessageChannel {
    private val flow = MutableSharedFlow<Pair<String, String>>(extraBufferCapacity = 64)

    val sharedFlow: SharedFlow<Pair<String, String>> = flow

    fun emit(message: String, messageType: String) {
        flow.tryEmit(message to messageType)
    }
}
