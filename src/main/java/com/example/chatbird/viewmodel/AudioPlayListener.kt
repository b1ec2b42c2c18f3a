/*
 * Reports the playback events of one chat message's audio to a ChatViewModel and to a
 * CountDownLatch held by whoever started playback. A successful load starts the player only if the
 * view model still wants audio playing. Completion and errors both count the latch down.
 */
package com.example.chatbird.viewmodel

import chat.ChatMessage
import playback.AudioPlayCallback
import player.AudioPlayer
import com.example.chatbird.util.LogUtils
import java.util.concurrent.CountDownLatch

class AudioPlayListener(
    private val chatMessage: ChatMessage,
    private val viewModel: ChatViewModel,
    private val latch: CountDownLatch
) : AudioPlayCallback {
    override fun onComplete(player: AudioPlayer?) {
        LogUtils.d(
            "ChatViewModel",
            "playAudioMessage",
            "audio play complete: " + chatMessage.describeMessage()
        )
        // Counting down lets a thread waiting on this latch continue once playback has ended.
        latch.countDown()
    }

    override fun onLoaded(player: AudioPlayer?) {
        LogUtils.d(
            "ChatViewModel",
            "playAudioMessage",
            "audio load success: " + chatMessage.describeMessage()
        )
        // If isNeedPlaying is false, the player stays loaded but is never started here.
        if (viewModel.isNeedPlaying) {
            player?.start()
            viewModel.voicePlayingLiveData.setVoicePlaying(true)
        }
    }

    override fun onStatusChanged(player: AudioPlayer?, status: Int) {}

    override fun onError(throwable: Exception?) {
        LogUtils.e(
            "ChatViewModel",
            "playAudioMessage",
            "audio play error: " + chatMessage.describeMessage(),
            throwable?.message ?: ""
        )
        // Errors also count down, so a waiter does not block forever on a failed message.
        latch.countDown()
    }
}
