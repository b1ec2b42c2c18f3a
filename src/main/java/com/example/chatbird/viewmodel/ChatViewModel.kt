package com.example.chatbird.viewmodel

import audio.AudioPlayerCallback
import chat.ChatMessage
import audio.AudioPlayer
import android.graphics.Bitmap
import app.imageutils.ColorExtractor
import com.example.chatbird.util.LogUtils
import com.example.shared.story.ChatColorModel
import java.util.concurrent.CountDownLatch

internal class ChatViewModel {
    /**
     * The latch is counted down on error or completion, never on prepare, so a thread awaiting it
     * resumes only after playback ends or fails.
     */
    class AudioPlaybackListener(private val message: ChatMessage, private val model: ChatViewModel, private val latch: CountDownLatch) :
        AudioPlayerCallback {
        override fun onPrepared(mp: AudioPlayer?) {
            LogUtils.d("ChatViewModel", "playAudioMessage", "audio load success: " + message.formatMessage())
            // Prepared audio starts only while the model is still playable; otherwise nothing
            // plays and this callback leaves the latch untouched.
            if (model.isPlayable) {
                mp?.start()
                model.getVoiceStatus().voicePlaying = true
            }
        }

        override fun onError(e: Exception?) {
            LogUtils.e("ChatViewModel", "playAudioMessage", "audio play error: " + message.formatMessage(), e?.message ?: "")
            latch.countDown()
        }

        override fun onCompletion(mp: AudioPlayer?) {
            LogUtils.d("ChatViewModel", "playAudioMessage", "audio play complete: " + message.formatMessage())
            latch.countDown()
        }

        override fun onBufferingUpdate(mp: AudioPlayer?, currentPosition: Int) {}
    }

    class EncodeBitmapCoroutine(private val bitmap: Bitmap) {
        operator fun invoke(): ChatColorModel = ColorExtractor.extractColorModel(bitmap)
    }

}
