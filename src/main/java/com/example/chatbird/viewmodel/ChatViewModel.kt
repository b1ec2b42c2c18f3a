package com.example.chatbird.viewmodel

import audio.AudioPlayerCallback
import chat.ChatMessage
import audio.AudioPlayer
import android.graphics.Bitmap
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.AccountManager
import app.imageutils.ColorExtractor
import com.example.chatbird.http.api.QueryStaminaApi
import com.example.chatbird.repository.AudioRepository
import com.example.chatbird.repository.ChatMessageRepository
import com.example.chatbird.repository.PropsRepository
import com.example.chatbird.rxjava.RxThreadCompose
import com.example.chatbird.util.LogUtils
import com.example.chatbird.views.chat.ChatListModel
import com.example.shared.story.ChatColorModel
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.CountDownLatch

/**
 * The chat page's state: the character it was opened for, stamina, voice-call minutes, the chat
 * background and its colours. GlobalViewModelStore keeps one for the whole app.
 */
internal class ChatViewModel(
    private val propsRepository: PropsRepository,
    private val chatMessageRepository: ChatMessageRepository,
    private val audioRepository: AudioRepository,
) : ViewModel() {
    private val disposables = CompositeDisposable()

    private val mutableChatInfo = MutableLiveData<Pair<ChatListModel, String?>>()
    /** The character the chat page opens for, and the page it was opened from. */
    val chatInfo: LiveData<Pair<ChatListModel, String?>> get() = mutableChatInfo

    private val chatStamina = MutableLiveData<ViewResult<QueryStaminaApi.Bean.Data>>()
    private val voiceCallDuration = MutableLiveData<Int>()
    private val backgroundImage = MutableLiveData<String>()
    private val chatColor = MutableLiveData<ChatColorModel>()

    private val voiceStatus = VoiceStatus()

    /** Prepared voice starts only while this is true. */
    var isPlayable = true

    /** Whether a message voice is playing now. */
    class VoiceStatus {
        var voicePlaying = false
    }

    fun getVoiceStatus(): VoiceStatus = voiceStatus

    fun getChatStamina(): LiveData<ViewResult<QueryStaminaApi.Bean.Data>> = chatStamina

    fun getVoiceCallDuration(): LiveData<Int> = voiceCallDuration

    fun getBackgroundImage(): LiveData<String> = backgroundImage

    fun getChatColor(): LiveData<ChatColorModel> = chatColor

    fun startChat(chatListModel: ChatListModel, source: String?) {
        mutableChatInfo.value = chatListModel to source
    }

    /** A reply without data is a failure "empty"; an error reports its message. */
    fun queryChatStamina(owner: LifecycleOwner) {
        propsRepository.fetchStamina(owner)
            .compose(RxThreadCompose.observableToMain())
            .subscribe({
                if (it.data != null) {
                    chatStamina.postValue(ViewResult.success(it.data))
                } else {
                    chatStamina.postValue(ViewResult.failure("empty"))
                }
            }, {
                chatStamina.postValue(ViewResult.failure(it.message))
            })
            .let(disposables::add)
    }

    /** The voice-call time left, free and paid together, in seconds; failures are only logged. */
    fun queryVoiceCallDuration(owner: LifecycleOwner) {
        chatMessageRepository.getVoiceCallDuration(owner)
            .compose(RxThreadCompose.observableToMain())
            .subscribe({
                val data = it.data
                voiceCallDuration.postValue(if (data == null) 0 else data.freeDuration + data.paidDuration)
            }, {
                LogUtils.wLocal("ChatViewModel", "query voice call duration error $it")
            })
            .let(disposables::add)
    }

    /** Loads the chat background the user set for the character pid. */
    fun loadBackgroundImage(owner: LifecycleOwner, pid: String?) {
        chatMessageRepository.getChatBackgroundImage(owner, AccountManager.getUserId2(), pid)
            .compose(RxThreadCompose.observableToMain())
            .subscribe({
                if (!it.data.isNullOrEmpty()) {
                    backgroundImage.postValue(it.data)
                }
            }, {
                LogUtils.wLocal("ChatViewModel", "load chat background error $it")
            })
            .let(disposables::add)
    }

    fun setBackgroundImage(url: String?) {
        backgroundImage.value = url
    }

    /** The colours of the chat page are taken from its background off the main thread. */
    fun setChatBackgroundBaseColor(bitmap: Bitmap) {
        viewModelScope.launch(Dispatchers.Default) {
            chatColor.postValue(EncodeBitmapCoroutine(bitmap)())
        }
    }

    override fun onCleared() {
        disposables.clear()
    }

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
