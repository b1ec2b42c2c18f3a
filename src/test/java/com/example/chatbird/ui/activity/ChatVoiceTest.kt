package com.example.chatbird.ui.activity

import android.os.SystemClock
import app.core.ViewModelLocator
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.load.resource.gif.GifDrawable
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.Shadows.shadowOf
import java.io.File
import com.example.chatbird.R
import com.example.chatbird.ui.activity.ChatScreens.messages
import com.example.chatbird.ui.activity.ChatScreens.replied
import com.example.chatbird.ui.activity.ChatScreens.tapRow
import com.example.chatbird.ui.activity.ChatScreens.waitUntil
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import startup.AppOnStubServerTest
import startup.Touch

/** A held-and-released voice recording (its animation a GIF) is sent and answered, its bubble plays with a GIF wave; the voice-replies switch flips on the server. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ChatVoiceTest : AppOnStubServerTest() {

    @Test
    fun voiceMessageIsAnsweredAndVoiceRepliesSwitchOff() {
        val chat = ChatScreens.chat(ChatScreens.signIn().virtualPersonId!!).get()
        val binding = chat.viewDataBinding
        shadowOf(chat.application).grantPermissions("android.permission.RECORD_AUDIO")
        Touch.tap(binding.chatVoiceIcon)
        assertTrue("voice panel", waitUntil { binding.voiceView.visibility == View.VISIBLE })

        val button = chat.findViewById<View>(R.id.vc_chat_recording_view)!!
        val t = SystemClock.uptimeMillis()
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        waitUntil(500) { false }
        // While held, the panel's animation (vc_chat_dynmic) plays dialogue_big as a GIF.
        assertTrue("recording gif", waitUntil { binding.voiceView.dynamicImage.drawable is GifDrawable })
        // What the microphone recorded (the recorder writes here).
        File(chat.cacheDir, "voice_record.aac").writeBytes(ByteArray(4000) { (it % 64).toByte() })
        button.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, 10f, 10f, 0))
        assertTrue("no reply", replied(chat) { it.startsWith("I heard your voice message") })

        // The reply is read aloud; a tap on the voice bubble plays the recording instead, its wave
        // animated (Robolectric's player takes any source as a minute of sound).
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        waitUntil { messages(chat).any { it.role == 1 && it.isPlayAudio } }
        ChatScreens.tap { chat.findViewById<View>(R.id.iv_chat_audio_play) }
        assertTrue("wave", waitUntil { chat.findViewById<ImageView>(R.id.iv_chat_audio_wave)?.drawable is GifDrawable })

        // A tap on the voice-replies switch flips it on the server and on the screen.
        val voice = ViewModelLocator.getInstance().userViewModel
        val wasOn = voice.voiceSwitch.value == true
        Touch.tap(binding.audioLayout)
        assertTrue("switch", waitUntil { voice.voiceSwitch.value == !wasOn })
        assertEquals(if (wasOn) 0 else 1, ChatScreens.signIn().voiceSwitch)
        assertEquals(if (wasOn) View.VISIBLE else View.GONE, binding.audioMuteView.visibility)
    }
}
