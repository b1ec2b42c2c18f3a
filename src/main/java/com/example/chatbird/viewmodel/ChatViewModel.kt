package com.example.chatbird.viewmodel

import audio.AudioPlayerCallback
import chat.ChatMessage
import audio.AudioPlayer
import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Bitmap
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.AccountManager
import app.imageutils.ColorExtractor
import audio.AudioPlayerManager
import com.example.chatbird.http.api.GetHistoryMessagesApi
import com.example.chatbird.http.model.ChatMessageModel
import com.example.chatbird.model.ChatTextMessageModel
import com.example.chatbird.model.AccompanyContent
import com.example.chatbird.model.StoryChangeContent
import com.example.chatbird.model.StoryFragmentContent
import com.example.chatbird.model.StoryUnlockContent
import com.example.chatbird.model.VoiceCallContent
import com.example.chatbird.http.api.QueryStaminaApi
import com.example.chatbird.repository.AudioRepository
import com.example.chatbird.repository.ChatMessageRepository
import com.example.chatbird.repository.PropsRepository
import com.example.chatbird.rxjava.RxThreadCompose
import com.example.chatbird.util.GsonUtils
import com.example.chatbird.util.LogUtils
import com.example.chatbird.views.chat.ChatListModel
import com.example.shared.story.ChatColorModel
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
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

    /** The messages on screen, oldest first; every change posts the action and the whole list. */
    private val messages = ArrayList<ChatMessage>()
    private val messageList = MutableLiveData<Pair<ListAction, List<ChatMessage>>>()
    private val refreshFinished = MutableLiveData<String>()

    /** The assist panel: the hint message with its choices, and whether one is being fetched. */
    val chatHelpMessage = MutableLiveData<ChatTextMessageModel?>()
    val chatHelpLoading = MutableLiveData<Boolean>()

    private val scoreAnimate = MutableLiveData<Boolean>()
    private val scoreHideAnimator = MutableLiveData<Animator?>()
    private var scoreAnimator: ValueAnimator? = null

    /** The page that last received a message; voice requests are made for it. */
    private var ownerRef: WeakReference<LifecycleOwner>? = null

    fun getMessageList(): LiveData<Pair<ListAction, List<ChatMessage>>> = messageList

    fun getRefreshFinished(): LiveData<String> = refreshFinished

    fun getScoreAnimate(): LiveData<Boolean> = scoreAnimate

    fun setScoreAnimate(animate: Boolean) {
        scoreAnimate.value = animate
    }

    fun setScoreAnimator(animator: ValueAnimator?) {
        scoreAnimator = animator
    }

    fun getScoreHideAnimator(): LiveData<Animator?> = scoreHideAnimator

    private fun postMessages(action: ListAction) {
        messageList.postValue(action to ArrayList(messages))
    }

    /**
     * Loads one page of history with the pictures' unlock state: the recent page replaces the list,
     * the previous page (older than the first message shown) goes before it.
     */
    fun loadMessages(owner: LifecycleOwner, pid: String?, pageType: PageType) {
        ownerRef = WeakReference(owner)
        val prePage = pageType == PageType.PrePage
        val timestamp = if (prePage && messages.isNotEmpty()) messages[0].createTime / 1000 else System.currentTimeMillis() / 1000
        chatMessageRepository.getHistoryMessagesAndBlurredPictures(owner, pid, timestamp, AccountManager.getUserId2())
            .subscribeOn(Schedulers.io())
            .compose(RxThreadCompose.observableToMain())
            .subscribe({ model ->
                val page = model.messageBean.data.mapNotNull { toChatMessage(it, model) }
                if (prePage) {
                    messages.addAll(0, page)
                    postMessages(ListAction.FetchPrePage)
                } else {
                    messages.clear()
                    messages.addAll(page)
                    postMessages(ListAction.FetchRecentPage)
                }
            }, {
                LogUtils.wLocal("ChatViewModel", "load messages error $it")
                refreshFinished.postValue(it.message ?: "")
            })
            .let(disposables::add)
    }

    /**
     * A history message as the list shows it, typed as ChatActivity's socket handler types a live one (cards
     * with their content parsed and role 2, the time in ms); one of no known type is left out, as there. A
     * picture takes its unlock state and price by URL.
     */
    private fun toChatMessage(item: GetHistoryMessagesApi.Bean.DataDTO, model: ChatMessageModel): ChatMessage? {
        val message = ChatMessage()
        message.messageId = item.messageId
        message.content = item.content
        message.role = item.role
        message.messageType = when (item.messageType) {
            "TEXT" -> 0
            "IMAGE" -> 2
            "CARD" -> 3
            "EMOJI" -> 4
            "STORY_CARD" -> 5
            "STORY_FRAGMENT" -> 6
            "CHARACTER_CHANGE" -> 7
            "ACCOMPANY" -> 8
            "VOICE_CALL" -> 10
            else -> return null
        }
        when (message.messageType) {
            5 -> message.storyUnlockContent = GsonUtils.fromJson(item.content, StoryUnlockContent::class.java)
            6 -> message.storyFragmentContent = GsonUtils.fromJson(item.content, StoryFragmentContent::class.java)
            7 -> message.storyChangeContent = GsonUtils.fromJson(item.content, StoryChangeContent::class.java)
            8 -> message.accompanyContent = GsonUtils.fromJson(item.content, AccompanyContent::class.java)
            // Only a call of status 4 is listed, as in the live path.
            10 -> message.voiceCallContent = GsonUtils.fromJson(item.content, VoiceCallContent::class.java)?.takeIf { it.status == 4 } ?: return null
        }
        if (message.messageType == 3 || message.messageType >= 5) message.role = 2
        message.createTime = item.createTime * 1000
        message.pid = item.virtualPersonId
        message.userId = item.userId
        message.leftAvatar = chatInfo.value?.first?.avatar
        message.rightAvatar = AccountManager.getUserInfo()?.avatar
        if (message.messageType == 2) {
            model.picBean.data.firstOrNull { it.url == item.content }?.let {
                message.picStatus = it.status
                message.price = it.price
            }
        }
        return message
    }

    fun clearMessages() {
        messages.clear()
        postMessages(ListAction.ClearItem)
    }

    fun addMessage(message: ChatMessage) {
        messages.add(message)
        postMessages(ListAction.AddItem)
    }

    fun deleteMessage(message: ChatMessage) {
        if (messages.remove(message)) {
            postMessages(ListAction.RemoveItem)
        }
    }

    /** Set by a story card once its animation has played. */
    var animationFinished = false

    /** A message changed in place (a story card after its animation): the list shows it again. */
    fun updateMessage(message: ChatMessage) { if (message in messages) postMessages(ListAction.UpdateItem) }

    /** The index of the message showing this picture URL, or -1. */
    fun findMessagePosition(url: String?): Int = messages.indexOfFirst { it.content == url }

    /** Stops the voice that is playing and clears the playing mark of every message. */
    fun clearMessageStatus() {
        if (voiceStatus.voicePlaying) {
            AudioPlayerManager.stop()
            voiceStatus.voicePlaying = false
        }
        if (messages.any { it.isPlayAudio }) {
            messages.forEach { it.isPlayAudio = false }
            postMessages(ListAction.UpdateItem)
        }
    }

    /** Reads a character's text reply aloud; the voice is made from the text by the server. */
    fun playMessageVoice(message: ChatMessage) {
        val owner = ownerRef?.get() ?: return
        isPlayable = true
        audioRepository.textToAudio(owner, message.content, message.pid)
            .subscribeOn(Schedulers.io())
            .compose(RxThreadCompose.observableToMain())
            .subscribe({
                val url = it.data
                if (!url.isNullOrEmpty() && isPlayable) {
                    message.isPlayAudio = true
                    postMessages(ListAction.UpdateItem)
                    AudioPlayerManager.play(url, AudioPlaybackListener(message, this, CountDownLatch(1)))
                }
            }, {
                LogUtils.wLocal("ChatViewModel", "text to audio error $it")
            })
            .let(disposables::add)
    }

    /** A sent message starts the score animation, which plays until the reply arrives. */
    fun onMessageSent() {
        scoreAnimate.value = true
    }

    /** A reply costs stamina, so it is read again; the waiting score animation is handed over to end. */
    fun onMessageReceived(owner: LifecycleOwner) {
        ownerRef = WeakReference(owner)
        queryChatStamina(owner)
        scoreAnimator?.let { scoreHideAnimator.value = it }
    }

    fun onScoreAnimationEnd() {
        scoreAnimator = null
        scoreHideAnimator.value = null
    }

    /** Sets the assist panel's hint and whether a hint is being fetched. */
    fun updateAssistHint(message: ChatTextMessageModel?, loading: Boolean) {
        chatHelpMessage.value = message
        chatHelpLoading.value = loading
    }

    /** A hint arrived from the socket. */
    fun handleAssistHint(message: ChatTextMessageModel, loading: Boolean) {
        updateAssistHint(message, loading)
    }

    /** The chosen hint went out as the user's reply: the score animation starts as for any message. */
    fun onAssistReplySent() {
        onMessageSent()
    }

    /** Prepared voices no longer start once the page is left. */
    fun onChatPause() {
        isPlayable = false
    }

    /** The page closed: requests stop and the next chat page starts from an empty state. */
    fun release() {
        disposables.clear()
        scoreAnimator?.cancel()
        scoreAnimator = null
        scoreAnimate.value = false
        scoreHideAnimator.value = null
        updateAssistHint(null, false)
        messages.clear()
        postMessages(ListAction.ClearItem)
    }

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
            message.isPlayAudio = false
            model.getVoiceStatus().voicePlaying = false
            model.updateMessage(message)
            latch.countDown()
        }

        override fun onCompletion(mp: AudioPlayer?) {
            LogUtils.d("ChatViewModel", "playAudioMessage", "audio play complete: " + message.formatMessage())
            message.isPlayAudio = false
            model.getVoiceStatus().voicePlaying = false
            model.updateMessage(message)
            latch.countDown()
        }

        override fun onBufferingUpdate(mp: AudioPlayer?, currentPosition: Int) {}
    }

    class EncodeBitmapCoroutine(private val bitmap: Bitmap) {
        operator fun invoke(): ChatColorModel = ColorExtractor.extractColorModel(bitmap)
    }

}
