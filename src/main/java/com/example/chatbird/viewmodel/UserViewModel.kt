/*
 * Holds the user's account state for the UI as LiveData and passes account actions to the
 * repositories through RxJava. Voice state comes from two inputs, the voice switch and the playing
 * flag, which a mediator folds into one PlayerState. The switch is also driven by
 * "user_info_event" bus events and by server-confirmed requests. A second mediator, finishState,
 * becomes true only once both the notification step and the user-info step report finished. Most
 * network methods subscribe themselves and then publish results or log errors, while
 * updateUserInfo and the teen mode requests return an Observable for the caller to subscribe.
 */
package com.example.chatbird.viewmodel

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.core.AccountManager
import com.example.chatbird.app.AppApplication
import com.example.chatbird.http.api.GetUserInfoApi
import com.example.chatbird.http.api.SetPushStatusApi
import com.example.chatbird.http.api.UpdateUserInfoApi
import com.example.chatbird.repository.AppRepository
import com.example.chatbird.repository.CircleRepository
import com.example.chatbird.repository.MemberRepository
import com.example.chatbird.repository.TeenagerRepository
import com.example.chatbird.repository.UserRepository
import com.example.chatbird.rxjava.RxThreadCompose
import com.example.chatbird.util.LogUtils
import com.example.chatbird.util.TeenModeUtils
import com.hjq.toast.ToastUtils
import event.EventBus
import io.reactivex.Observable
import livedata.LiveDataUtils
import sound.SoundManager

class UserViewModel(
    private val userRepository: UserRepository,
    private val circleRepository: CircleRepository,
    private val teenagerRepository: TeenagerRepository,
    private val appRepository: AppRepository,
    private val memberRepository: MemberRepository
) : ViewModel() {

    companion object

    private val pushStatusMutable: MutableLiveData<ViewResult<String>> =
        MutableLiveData();
    val pushStatus: LiveData<ViewResult<String>> = pushStatusMutable

    private val mutableUserInfo = MutableLiveData<ViewResult<GetUserInfoApi.Bean.DataDTO>>()
    val userInfo: LiveData<ViewResult<GetUserInfoApi.Bean.DataDTO>> = mutableUserInfo

    /**
     * Starts at 0 so observers see a count before queryDiamond has returned.
     */
    private val mutableDiamond = MutableLiveData<Int>(0)
    val diamond: LiveData<Int> = mutableDiamond


    /**
     * These two flags are written with postValue by setNotificationFinish and setUserInfoFinish.
     * finishState derives from both and stays false until each one is true.
     */
    val notificationFinished = MutableLiveData<Boolean>()
    val userInfoFinished = MutableLiveData<Boolean>()
    val finishState = MediatorLiveData<Boolean>()

    val voiceSwitch = MutableLiveData(false)
    val voiceSwitchLive: LiveData<Boolean> = voiceSwitch
    val voicePlaying = MutableLiveData(false)
    val voicePlayingLive: LiveData<Boolean> = voicePlaying
    /**
     * Derived only from voiceSwitch and voicePlaying, which are the single source of truth for the
     * voice state.
     */
    private val voiceStatusMediator = MediatorLiveData<PlayerState>()
    val voiceStatus: LiveData<PlayerState> = voiceStatusMediator

    init {
        // Seeds Close so the status has a value before any source emits. Both sources start at
        // false, so the first combination also gives Close.
        LiveDataUtils.setValue(voiceStatusMediator, PlayerState.Close)
        // Each source callback reads the other flag's current value, so a change to either one
        // recomputes the full state.
        voiceStatusMediator.addSource(voiceSwitchLive) { isOpen ->
            combineVoicePlayingState(voiceStatusMediator, this, isOpen)
        }
        voiceStatusMediator.addSource(voicePlayingLive) { isPlaying ->
            combineVoiceSwitchState(voiceStatusMediator, this, isPlaying)
        }
        // Keeps voice switch and user info in sync with user info events
        EventBus.getDefault().observe<Any>("user_info_event") { data ->
            handleUserInfoEvent(this, data)
        }
        // Both finish flags feed the same recomputation. MediatorLiveData forwards source changes
        // only while finishState has an active observer.
        finishState.addSource(notificationFinished) { finish ->
            onNotificationFinishedChanged(this, finish)
        }
        finishState.addSource(userInfoFinished) { finish ->
            onVoiceSwitchCombined(this, finish)
        }
    }

    /**
     * Ignores finish and rereads both flags, so it does not matter in which order the two flags
     * arrive.
     */
    private fun onVoiceSwitchCombined(
        viewModel: UserViewModel,
        finish: Boolean?
    ) {
        viewModel.refreshFinishState()
    }

    private fun onNotificationFinishedChanged(
        viewModel: UserViewModel,
        finish: Boolean?
    ) {
        viewModel.refreshFinishState()
    }

    private fun combineVoicePlayingState(
        voiceStatusMediator: MediatorLiveData<PlayerState>,
        viewModel: UserViewModel,
        isOpen: Boolean
    ) {
        LiveDataUtils.setValue(
            voiceStatusMediator, combineVoiceStatus(
                isOpen,
                viewModel.voicePlaying.value == true
            )
        )
    }

    private fun combineVoiceSwitchState(
        voiceStatusMediator: MediatorLiveData<PlayerState>,
        viewModel: UserViewModel,
        isPlaying: Boolean
    ) {
        LiveDataUtils.setValue(
            voiceStatusMediator,
            combineVoiceStatus(
                viewModel.voiceSwitch.value == true,
                isPlaying
            )
        )
    }

    /**
     * Open results only when the switch is on. For example, isOpen=true with isPlaying=false gives
     * Open, while isOpen=false gives Close even during playback.
     */
    private fun combineVoiceStatus(isOpen: Boolean, isPlaying: Boolean): PlayerState {
        val result = if (isOpen) {
            if (isPlaying) {
                PlayerState.Playing
            } else {
                PlayerState.Open
            }
        } else {
            PlayerState.Close
        }
        LogUtils.d(
            "UserViewModel",
            "combineVoiceStatus isOpen:${isOpen} isPlaying:$isPlaying result:${result}"
        )
        return result
    }

    private fun handleUserInfoEvent(
        viewModel: UserViewModel,
        data: Any?
    ) {
        // Events with any other payload type are ignored.
        if (data is GetUserInfoApi.Bean.DataDTO) {
            LogUtils.d("UserViewModel", "get user info event $data")
            // Only 1 counts as on. Zero or any other value closes the switch and mutes the sound
            // manager.
            val isOpen = data.voiceSwitch == 1
            SoundManager.getInstance().setMute(!isOpen)
            LiveDataUtils.setValue(viewModel.voiceSwitch, isOpen)
            LiveDataUtils.setValue(
                viewModel.mutableUserInfo,
                ViewResult.success<GetUserInfoApi.Bean.DataDTO>(data)
            )
        }
    }

    fun setPushStatus(
        context: Context,
        owner: LifecycleOwner,
        enable: Boolean?,
        notificationPermission: Boolean?
    ) {
        // With no enable value, only the permission flag is sent and user info is not reloaded;
        // the result is just logged.
        if (enable == null) {
            userRepository.setPushStatus(
                owner,
                null,
                notificationPermission
            )
                .compose(RxThreadCompose.observableToMain())
                .subscribe({
                    LogUtils.d("UserViewModel", "update user info ${it.data}")

                }, {
                    LogUtils.d("UserViewModel", "set push status error $it")
                })
            return
        }

        // flatMap starts getUserInfo only after setPushStatus emits, so the reload follows the
        // push change. A failure in either call goes to the error callback, and nothing is posted.
        userRepository.setPushStatus(owner, enable, notificationPermission)
            .flatMap {
                userRepository.getUserInfo(owner, context)
            }
            .compose(RxThreadCompose.observableToMain())
            .subscribe({
                LogUtils.d("UserViewModel", "update user info ${it.data}")
                this.mutableUserInfo.postValue(ViewResult.success<GetUserInfoApi.Bean.DataDTO>(it.data))
            }, {
                LogUtils.d("UserViewModel", "set push status error $it")
            })
    }

    fun setNotificationFinish(value: Boolean) {
        this.notificationFinished.postValue(value)
    }

    fun setUserInfoFinish(value: Boolean) {
        this.userInfoFinished.postValue(value)
    }

    /**
     * Both flags must be exactly true. Null, meaning not yet set, counts as unfinished.
     */
    fun refreshFinishState(
    ) {
        val notification = this.notificationFinished.value;
        val userInfo = this.userInfoFinished.value;

        if (notification == true && userInfo == true) {
            this.finishState.setValue(true)
        } else {
            this.finishState.setValue(false)
        }
    }

    /**
     * Returns the chain unsubscribed and without a thread compose, so the caller chooses the
     * threads and subscribes.
     */
    fun updateUserInfo(
        owner: LifecycleOwner,
        updateUserInfoApi: UpdateUserInfoApi
    ): Observable<UpdateUserInfoApi.Bean> {
        return userRepository.updateUserInfo(owner, updateUserInfoApi)
            .map {
                // Any data other than "ok" becomes an error carrying the server message, so
                // subscribers receive it in onError instead of onNext.
                if ("ok" == it.data) {
                    it
                } else {
                    throw Exception(it.message)
                }
            }
    }

    fun reportRegistrationId(owner: LifecycleOwner, registrationId: String) {
        userRepository.reportRegistrationId(owner, registrationId)
            .compose(RxThreadCompose.observableToMain())
            .subscribe({
                LogUtils.d("UserViewModel", "report Registration Id success")
            }, {
                LogUtils.w("UserViewModel", "report Registration Id error:$it")
            })
    }

    fun queryDiamond(owner: LifecycleOwner) {
        memberRepository.queryDiamond(owner)
            .subscribe({
                // Errors leave the previous count in place, which is 0 if no query has succeeded
                // yet.
                this.mutableDiamond.postValue(it.data)
            }, {
                LogUtils.d("UserViewModel", "update user diamond count error $it")
            })
    }

    fun loadUserInfo(owner: LifecycleOwner, context: Context) {
        userRepository.getUserInfo(owner, context)
            .compose(RxThreadCompose.observableToMain())
            .subscribe({
                // On failure only the message is logged, and userInfo keeps its last value.
                mutableUserInfo.postValue(ViewResult.success<GetUserInfoApi.Bean.DataDTO>(it.data))
            }, {
                LogUtils.d("UserViewModel", it.message)
            })
    }

    fun reportAppStatus(owner: LifecycleOwner, status: Int) {
        appRepository.sendAppStatus(owner, status)
            .compose(RxThreadCompose.observableToMain())
            .subscribe({
                LogUtils.d("UserViewModel", "report app status success")
            }, {
                LogUtils.d("UserViewModel", "report app status fail error:${it.message}")
            })
    }

    /**
     * Changes only the local switch, which recomputes voiceStatus. Unlike requestVoiceSwitch, it
     * does not call the server or touch the sound manager or AccountManager.
     */
    fun setVoiceSwitch(isOpen: Boolean) {
        LiveDataUtils.setValue(voiceSwitch, isOpen)
    }

    fun requestVoiceSwitch(owner: LifecycleOwner, isOpen: Boolean) {
        // The server takes 1 for on and 0 for off, which matches how handleUserInfoEvent reads
        // voiceSwitch.
        userRepository.setVoiceSwitch(owner, if (isOpen) 1 else 0)
            .compose(RxThreadCompose.observableToMain())
            .subscribe({
                LogUtils.d("UserViewModel", "set voice switch success")
                // Mute, LiveData and stored account state change only after the server accepts. On
                // error they keep their old values, and the message is shown as a toast.
                SoundManager.getInstance().setMute(!isOpen)
                LiveDataUtils.setValue(this.voiceSwitch, isOpen)
                AccountManager.updateVoiceSwitch(AppApplication.getContext(), isOpen)
            }, {
                LogUtils.d("UserViewModel", "set voice switch error $it")
                ToastUtils.show(it.message)
            })
    }


    fun setVoicePlaying(isPlaying: Boolean) {
        LiveDataUtils.setValue(voicePlaying, isPlaying)
    }

    /**
     * Returns an unsubscribed Observable, so the mapped state is saved only when the caller
     * subscribes.
     */
    fun requestTurnOnTeenMode(
        owner: LifecycleOwner,
        pwd: String
    ): Observable<TeenModeState> {
        return teenagerRepository.turnOnTeenagerMode(
            owner,
            pwd
        ).map {
            return@map TeenModeState().let { state ->
                if (!TextUtils.isEmpty(it.data)) {
                    state.apply {
                        open = true
                        pid = it.data
                        TeenModeUtils.saveTeenMode(state)
                    }
                } else {
                    state
                }
            }
        }
    }

    fun requestTurnOffTeenMode(
        owner: LifecycleOwner,
        pwd: String
    ): Observable<TeenModeState> {

        // Whatever the response holds, each emission builds a closed state with no pid and saves
        // it.
        return teenagerRepository.turnOffTeenagerMode(owner, pwd)
            .map {
                return@map TeenModeState().apply {
                    open = false
                    pid = null
                }.apply {
                    TeenModeUtils.saveTeenMode(this)
                }
            }
    }
}
