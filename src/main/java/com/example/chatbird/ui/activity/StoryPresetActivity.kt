/*
 * Plays a scripted opening scene for the selected character before the chat page opens: a looping
 * background video, a blurred cover image, the situation text typed out, and then guide lines from
 * VirtualViewModel shown one at a time. createViewModel fills the view-model fields, initSource
 * copies the selected character into role, and refreshView does nothing until role is set. Each
 * step ends by asking the view model for the next line. Two observers then act on it:
 * currentGuideMessage sets the speaker and shows a loading view, and guideMessageState plays or
 * types the line. The skip flag, lastFlag and the single chatAnimator field are shared by the
 * listeners, the callbacks and the audio class to stop the chain, relabel the skip button and let
 * taps end or pause the current animation.
 */
package com.example.chatbird.ui.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View
import androidx.annotation.OptIn
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.media3.common.PlaybackException
import androidx.media3.common.util.UnstableApi
import com.bumptech.glide.Glide
import com.example.chatbird.R
import com.example.chatbird.app.AppActivity
import com.example.chatbird.databinding.ActivityPresetLayoutBinding
import com.example.chatbird.http.api.VirtualListApi
import com.example.chatbird.model.GuideMessage
import com.example.chatbird.util.AnimateUtils
import com.example.chatbird.util.DebounceClickListener
import com.example.chatbird.util.ExoPlayerUtil
import com.example.chatbird.util.IntentUtils
import com.example.chatbird.util.LogUtils
import com.example.chatbird.util.ScreenHManager
import com.example.chatbird.viewmodel.ChatViewModel
import com.example.chatbird.viewmodel.PlayerState
import com.example.chatbird.viewmodel.UserViewModel
import com.example.chatbird.viewmodel.VirtualViewModel
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import java.lang.ref.WeakReference
import app.core.PageManager
import app.core.PageSource
import app.core.ReportManager
import app.core.ViewModelLocator
import jp.wasabeef.glide.transformations.BlurTransformation
import audio.AudioPlayerCallback
import audio.AudioPlayer
import audio.AudioPlayerManager

/**
 * Screen host for the opening dialogue; it keeps only one text animation in chatAnimator at a
 * time, so later steps replace the earlier reference.
 */
@OptIn(UnstableApi::class)
class StoryPresetActivity : AppActivity<ActivityPresetLayoutBinding>() {

    companion object {
        const val TAG = "StoryPresetActivity"
        /**
         * Pause in milliseconds after a user line finishes typing, before the next line is
         * requested.
         */
        const val USER_DELAY = 3000L
        /**
         * Pause in milliseconds after the situation text or a character line, and also the wait
         * before leaving for the chat page on skip.
         */
        const val NPC_DELAY = 1000L
    }

    private var virtualViewModel: VirtualViewModel? = null
    private var chatViewModel: ChatViewModel? = null
    /**
     * The animation currently typing text, whether the situation, a user line or a character line;
     * taps, lifecycle methods and VoiceCallback all read it.
     */
    private var chatAnimator: Animator? = null
    var userViewModel: UserViewModel? = null
    private var role: VirtualListApi.Bean.Data? = null
    /**
     * Set only by a tap on the audio toggle, so reportVoiceClick reports switch changes that the
     * user caused and ignores values the observer receives for other reasons, such as the first
     * value on attach.
     */
    private var voiceClickFlag = false
    private lateinit var exoPlayerUtil: ExoPlayerUtil

    /**
     * Once true, showNextGuideMessage and its pending runnable do nothing, so no further lines are
     * requested after a skip.
     */
    private var skip = false
    /**
     * Set when the last guide line finishes; it selects which label the skip button click reports.
     */
    var lastFlag = false

    override fun createStatusBarConfig(): ImmersionBar {
        return ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .statusBarColor(R.color.transparent)
            .navigationBarColor(R.color.transparent)
            .autoDarkModeEnable(true, 0.2f)
    }

    /**
     * Sets up the starting text, creates the video player in loop mode before startPlayVideo uses
     * it, and schedules a position fix for the title area.
     */
    override fun initView() {
        viewDataBinding.tvPresetContent.setTextColor(ContextCompat.getColor(this, R.color.white))
        viewDataBinding.tvPresetSkip.setText("跳过，开启对话")

        exoPlayerUtil = ExoPlayerUtil(this, viewDataBinding.playVideoView)
        exoPlayerUtil.setLoop(true)

        startPlayVideo()

        // The nested posts run after layout, so measuredHeight is real. Reading it directly here
        // would give 0.
        viewDataBinding.clChatTitleLayout.post {
            viewDataBinding.titleBar.post {
                val rootViewLayout = viewDataBinding.rootLayout
                // Center the message vertically in the title area below the status bar
                val statusBarHeight = ScreenHManager.getStatusBarHeight(context)
                // Example: a status bar of 24, a titleBar of 80 and a title layout of 40 give 24 +
                // (80 - 24 - 40) / 2 = 32 as the top margin.
                val diff: Int = statusBarHeight +
                        (viewDataBinding.titleBar.measuredHeight -
                                statusBarHeight -
                                viewDataBinding.clChatTitleLayout.measuredHeight) / 2
                // The constraints are cloned from the current layout so only the top link of
                // clChatTitleLayout changes when applied.
                val constraintSet = ConstraintSet()
                constraintSet.clone(rootViewLayout)
                constraintSet.connect(viewDataBinding.clChatTitleLayout.id,
                    ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, diff)
                constraintSet.applyTo(rootViewLayout)

            }

        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_preset_layout
    }


    override fun initListener() {
        super.initListener()

        // A tap on the cover fast-forwards the current line. Ending the animator runs its end
        // listener, which requests the next line.
        viewDataBinding.ivPresetGuide.setOnClickListener(DebounceClickListener {
            LogUtils.d(TAG, "ivPresetGuide click")
            // While the loading view plays, the next line is still being fetched and there is no
            // text animation to end, so the tap is ignored.
            if (viewDataBinding.viewTaskLoading.isAnimating()) {
                LogUtils.d(TAG, "viewTaskLoading is animating")
                return@DebounceClickListener
            }
            if (chatAnimator?.isRunning == true) {
                chatAnimator?.end()
            }
        })
        viewDataBinding.rlAudioLayout.setOnClickListener {
            voiceClickFlag = true
            // A missing value counts as off, so the first tap asks to turn voice on.
            val switch = userViewModel?.voiceSwitch?.value ?: false
            userViewModel?.requestVoiceSwitch(this, !switch)
        }

        viewDataBinding.tvPresetSkip.setOnClickListener(
            DebounceClickListener {
                LogUtils.d(TAG, "tvPresetSkip click")
                // skip is set before the animator is cancelled. A cancelled Animator still
                // delivers onAnimationEnd, and with skip already true the showNextGuideMessage
                // call made there returns at once.
                skip = true
                if (chatAnimator?.isRunning == true) {
                    chatAnimator?.cancel()
                }
                // The chat page opens after NPC_DELAY rather than at once. Both report calls below
                // run immediately.
                postDelayed({
                    startChatPage()
                }, NPC_DELAY)
                // lastFlag is set only once the final line has been shown, so the report label
                // shows whether the dialogue had reached its end.
                if (lastFlag) {
                    ReportManager.getInstance().reportPresetDialogueClick("start_conversation_btn")

                } else
                    ReportManager.getInstance().reportPresetDialogueClick("skip_btn")
            },
        )

    }

    override fun initSource() {
        super.initSource()
        // Copies the selected character once; later changes to the LiveData do not update role.
        role = virtualViewModel?.selectedVirtualPersonData?.value
        LogUtils.d(TAG, "role", Gson().toJson(role))
    }

    override fun initData() {
        refreshView()
    }

    override fun createViewModel() {
        super.createViewModel()
        virtualViewModel = ViewModelLocator.instance.virtualViewModel
        chatViewModel = ViewModelLocator.instance.chatViewModel
        userViewModel = ViewModelLocator.instance.userViewModel
    }

    override fun observeData() {
        super.observeData()

        // First half of each step: the pair holds the line and whether it is the last one. This
        // observer only prepares the view; guideMessageState does the playing.
        virtualViewModel?.currentGuideMessage?.observe(this) {
            val (guideMessage, isLast) = it
            LogUtils.d(TAG, "guideTextMessage", "guideMessage:$guideMessage, isLast:$isLast")
            guideMessage?.let {
                if (it.isVirtualPerson()) {
                    viewDataBinding.tvPresetRole.visibility = View.VISIBLE
                    viewDataBinding.ivPresetStartLine.visibility = View.VISIBLE

                    viewDataBinding.tvPresetUser.visibility = View.INVISIBLE
                    viewDataBinding.ivPresetEndLine.visibility = View.INVISIBLE

                    viewDataBinding.tvPresetRole.text = role?.name

                } else if (it.isUser()) {
                    viewDataBinding.tvPresetRole.visibility = View.INVISIBLE
                    viewDataBinding.ivPresetStartLine.visibility = View.INVISIBLE

                    viewDataBinding.tvPresetUser.visibility = View.VISIBLE
                    viewDataBinding.ivPresetEndLine.visibility = View.VISIBLE

                    viewDataBinding.tvPresetUser.text = "我"
                }
                // Dims the situation text once dialogue begins, and clears the previous line so
                // the loading view stands alone.
                viewDataBinding.tvPresetContent.setTextColor(
                    ContextCompat.getColor(this, R.color.white40)
                )
                viewDataBinding.tvPresetChat.text = null
                showLoading()
            }
        }

        // Second half of each step: the triple adds an audio source. Character lines with audio go
        // through VoiceCallback, those without reuse its error path, and user lines are typed over
        // a fixed 2000 ms.
        virtualViewModel?.guideMessageState?.observe(this) {
            val (guideMessage, isLast, audio) = it
            LogUtils.d(TAG, "guideAudioMessage", "guideMessage:$guideMessage, isLast:$isLast, audio:$audio")
            guideMessage?.let {
                if (it.isVirtualPerson() && audio != null) {
                    // The callback holds the activity weakly so the shared player manager does not
                    // keep a finished screen alive.
                    AudioPlayerManager.getInstance().play(audio,VoiceCallback(WeakReference(this),guideMessage,isLast))
                } else if (it.isVirtualPerson()) {
                    // No audio (text-to-speech failed): shown at once, as on a playback error.
                    VoiceCallback(WeakReference(this),guideMessage,isLast).onError(Exception("no audio"))
                } else if (it.isUser()) {
                    hideLoading()
                    chatAnimator = AnimateUtils.animateTextView(viewDataBinding.svPresetChat,
                        viewDataBinding.tvPresetChat,
                        it.content,
                        2000L,
                        object :AnimatorListenerAdapter(){
                            override fun onAnimationEnd(animation: Animator) {
                               super.onAnimationEnd(animation)
                                // On the last user line the chain stops and the button becomes the
                                // start label. Otherwise the next line is requested after
                                // USER_DELAY.
                                if (isLast){
                                    viewDataBinding.tvPresetSkip.setText("开启对话")
                                    lastFlag=true
                                }else showNextGuideMessage(USER_DELAY)

                            }

                        }
                    )
                }
            }
        }

        // Maps the three voice states to the three audio icons; in each state exactly one of them
        // is visible.
        userViewModel?.voiceStatus?.observe(this) {
            when (it) {
                PlayerState.Open -> {
                    viewDataBinding.viewAudioPlay.visibility = View.GONE
                    viewDataBinding.ivAudioOpen.visibility = View.VISIBLE
                    viewDataBinding.ivAudioMute.visibility = View.GONE
                }

                PlayerState.Playing -> {
                    viewDataBinding.viewAudioPlay.visibility = View.VISIBLE
                    viewDataBinding.ivAudioOpen.visibility = View.GONE
                    viewDataBinding.ivAudioMute.visibility = View.GONE
                }

                PlayerState.Close -> {
                    viewDataBinding.viewAudioPlay.visibility = View.GONE
                    viewDataBinding.ivAudioOpen.visibility = View.GONE
                    viewDataBinding.ivAudioMute.visibility = View.VISIBLE
                }
            }
        }

        userViewModel?.voiceSwitch?.observe(this) {
            if (it) {
                reportVoiceClick("global_voice_btn_open")
            } else {
                reportVoiceClick("global_voice_btn_close")
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        release()
    }

    /**
     * Pauses video, voice and text together so they stay in step; onResume restarts only what was
     * paused here.
     */
    override fun onPause() {
        super.onPause()
        stopPlayVideo()
        if (AudioPlayerManager.getInstance().isPlaying()) {
            AudioPlayerManager.getInstance().pause()
        }
        if (chatAnimator?.isRunning == true) {
            chatAnimator?.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        startPlayVideo()
        if (AudioPlayerManager.getInstance().isPaused()) {
            AudioPlayerManager.getInstance().resume()
        }
        if (chatAnimator?.isPaused == true) {
            chatAnimator?.resume()
        }
    }

    /**
     * Starts the scene. The situation text types over 5000 ms, and its end requests the first
     * guide line after NPC_DELAY. Without role or its guidance nothing starts.
     */
    fun refreshView() {
        role?.guidance?.let {
            viewDataBinding.titleBar.setTitle(it.guideTitle)
            chatAnimator = AnimateUtils.animateTextView(
                viewDataBinding.svPresetContent,
                viewDataBinding.tvPresetContent,
                it.situation,
                5000L,
                object :AnimatorListenerAdapter(){
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        showNextGuideMessage(NPC_DELAY)
                    }
                }
            )
            // The blurred base image goes into the same view that takes the fast-forward taps,
            // with black shown while it loads.
            Glide.with(this)
                .load(it.guideBaseImage)
                .transform(BlurTransformation())
                .placeholder(ColorDrawable(ContextCompat.getColor(this, R.color.black)))
                .into(viewDataBinding.ivPresetGuide)
        }
    }


    /**
     * A paused player is resumed rather than given the URL again, which keeps its position after
     * onPause.
     */
    private fun startPlayVideo() {
        if (exoPlayerUtil.isPause()) {
            exoPlayerUtil.resume()
            return
        }
        val url = virtualViewModel?.selectedVirtualPersonData?.value?.guidance?.guideImage
        LogUtils.d(TAG, "startPlayVideo", "video url:$url")
        // An empty URL skips playback, so the video view keeps whatever visibility the layout
        // gives it.
        if (url?.isEmpty() == true) return
        try {
            val uri = Uri.parse(url)
            exoPlayerUtil.play(uri, object : ExoPlayerUtil.PlaybackListener {
                override fun onProgress(currentPosition: Long, duration: Long) {

                }

                // The video view is shown only once buffering reports 100.
                override fun onBuffering(percent: Int) {
                    if (percent == 100) {
                        if (viewDataBinding.playVideoView.visibility != View.VISIBLE) {
                            viewDataBinding.playVideoView.visibility = View.VISIBLE
                        }
                    }

                }

                override fun onPlaybackError(error: PlaybackException) {
                    LogUtils.d(TAG, "video play error", error.message)
                }

                override fun onPlaybackCompleted() {
                    LogUtils.d(TAG, "video play completed")
                }
            })

        } catch (e: Exception) {
            LogUtils.d(TAG, "startPlayVideo", "error:${e.message}")
        }

    }

    private fun stopPlayVideo() {
        LogUtils.d(TAG, "stopPlayVideo")
        exoPlayerUtil.pause()
    }

    private fun releaseVideo() {
        LogUtils.d(TAG, "releaseVideo")
        exoPlayerUtil.release()
    }


    /**
     * Reports only after a user tap and then clears the flag, so one tap yields at most one
     * report.
     */
    private fun reportVoiceClick(voiceClick: String) {
        if (voiceClickFlag) {
            ReportManager.getInstance().reportPresetDialogueClick(voiceClick)
            voiceClickFlag = false
        }
    }



    /**
     * Requests the next guide line after a delay. skip is checked twice, once now and again when
     * the runnable runs, so a skip during the wait also stops the request.
     */
    fun showNextGuideMessage(delay:Long) {
        if (skip) return
        this.postDelayed({
            if (!skip) virtualViewModel?.showNextGuideMessage(this)
        }, delay)

    }

    /**
     * Frees players and pending callbacks before moving on. The chat page takes the origin and
     * type that chatViewModel holds, and either may be null.
     */
    private fun startChatPage() {
        release()
        val fromPage = chatViewModel?.chatInfo?.value?.first
        val chatType = chatViewModel?.chatInfo?.value?.second
        IntentUtils.startChatPage(context, fromPage, chatType)
        PageManager.setEnterPage(role?.pid, PageSource.STORY_PRESET)
        finish()
    }


    /**
     * Used both before leaving for the chat page and in onDestroy, so on skip it runs twice;
     * runCatching keeps a second audio release from throwing.
     */
    fun release() {
        removeCallbacks()
        kotlin.runCatching { AudioPlayerManager.getInstance().release() }
        // Clears the playing state so the voice icon does not stay in the playing state after the
        // scene ends.
        userViewModel?.setVoicePlaying(false)
        releaseVideo()
    }

    private fun hideLoading() {
        viewDataBinding.viewTaskLoading.visibility = View.GONE
        viewDataBinding.viewTaskLoading.cancelAnimation()
    }

    private fun showLoading() {
        viewDataBinding.viewTaskLoading.visibility = View.VISIBLE
        viewDataBinding.viewTaskLoading.playAnimation()
    }

    /**
     * Carries one character line and its last-line flag into the audio callbacks. Every callback
     * checks that the activity still exists and is not destroyed before it touches views.
     */
    class VoiceCallback(private val activityRef: WeakReference<StoryPresetActivity>, private val guideMessage: GuideMessage, private val isLastMessage: Boolean) :
        AudioPlayerCallback {
        override fun onError(e: Exception) {
            val activity = activityRef.get()
            LogUtils.d(TAG, "onError","activity:$activity")
            activity?.let {
                if (!it.isDestroyed) {
                    it.hideLoading()
                    it.userViewModel?.setVoicePlaying(false)
                    // Without audio the line is shown at once and the sequence moves on.
                    if (it.chatAnimator?.isRunning != true) {
                        it.viewDataBinding.tvPresetChat.text = guideMessage.content
                        if (isLastMessage) {
                            it.viewDataBinding.tvPresetSkip.setText("开启对话")
                            it.lastFlag = true
                        } else
                            it.showNextGuideMessage(NPC_DELAY)
                    }
                }
            }
        }

        /**
         * Audio is ready: the line types out over the clip's duration, so text and voice end
         * together. The end listener, not onCompletion, moves to the next line.
         */
        override fun onPrepared(mediaPlayer: AudioPlayer) {
            val activity = activityRef.get()
            LogUtils.d(TAG, "LoadSuccess","activity:$activity")
            activity?.let {
                if (!it.isDestroyed) {
                    it.hideLoading()
                    // runCatching keeps a failed start from stopping the text animation below.
                    kotlin.runCatching { mediaPlayer.start() }
                    it.userViewModel?.setVoicePlaying(true)
                    it.chatAnimator = AnimateUtils.animateTextView(
                        it.viewDataBinding.svPresetChat,
                        it.viewDataBinding.tvPresetChat,
                        guideMessage.content,
                        mediaPlayer.duration.toLong(),
                        object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                super.onAnimationEnd(animation)
                                kotlin.runCatching {
                                    // Reset runs at animation end even when a tap ended it early,
                                    // which cuts the voice off along with the text.
                                    mediaPlayer.reset()
                                }
                                activity.userViewModel?.setVoicePlaying(false)
                                if (isLastMessage) {
                                    it.viewDataBinding.tvPresetSkip.setText("开启对话")
                                    it.lastFlag = true
                                } else
                                    (it.showNextGuideMessage(NPC_DELAY))
                            }
                        }
                    )
                }
            }
        }

        /**
         * Only clears the playing state. Advancing is left to the text animation's end listener so
         * the line is not requested twice.
         */
        override fun onCompletion(mediaPlayer: AudioPlayer) {
            val activity = activityRef.get()
            LogUtils.d(TAG, "onCompletion","activity:$activity")
            activity?.let {
                if (!it.isDestroyed) {
                    it.userViewModel?.setVoicePlaying(false)
                }
            }
        }

        /**
         * Buffering progress is not shown on this screen.
         */
        override fun onBufferingUpdate(mediaPlayer: AudioPlayer, progress: Int) {}
    }

}
