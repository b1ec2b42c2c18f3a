/*
 * Builds the chat list for a circle. loadCurrentCircle reads the selected circle from the shared
 * user-circle ViewModel and either loads that circle's friends or, with no selection, loads the
 * user's circles and broadcasts them on the EventBus. Friend results become ChatListModel items,
 * are ordered by FriendListOrder, and take their unread counts from the per-user chat map in
 * ChatPrefs. The map is then saved back and the list is published to chatList. Failures and a
 * missing user go to errorMessage.
 */
package com.example.chatbird.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.chatbird.app.AppApplication
import com.example.chatbird.http.api.GetUserCirclesApi
import com.example.chatbird.http.api.ListFriendsApi
import com.example.chatbird.repository.CircleRepository
import com.example.chatbird.rxjava.RxThreadCompose
import com.example.chatbird.util.FriendListOrder
import com.example.chatbird.util.TimeHelper
import com.example.chatbird.views.chat.ChatListModel
import app.core.AccountManager
import app.core.ChatPrefs
import app.core.ViewModelLocator
import event.EventBus
import event.EventType
import livedata.LiveDataUtils.setValue as updateValue
import java.util.Date
import java.util.HashMap

@StabilityInferred(parameters = 0)
class ChatFriendsViewModel(
    private val circleRepository: CircleRepository,
) : ViewModel() {
    private val errorMessage = MutableLiveData<String?>()
    /**
     * Refers to the same object as errorMessage, so getErrorLive hands out the mutable holder.
     */
    private val errorLive = errorMessage

    private val chatList = MutableLiveData<ArrayList<ChatListModel>>()

    private fun handleFriendsResult(
        model: ChatFriendsViewModel,
        result: ListFriendsApi.Bean
    ) {
        model.setChatFriendsList(result)
    }

    private fun handleFriendsError(
        model: ChatFriendsViewModel,
        throwable: Throwable
    ) {
        updateValue(model.errorMessage, throwable.message)
    }

    private fun handleCirclesResult(result: GetUserCirclesApi.Bean) {
        // Success and failure both post under "UPDATE_CIRCLE_DATA"; failure sends null data, so
        // listeners must handle both cases.
        EventBus.getInstance().post("UPDATE_CIRCLE_DATA", EventType.CIRCLE_TYPE, result)
    }

    private fun handleCirclesError(throwable: Throwable) {
        EventBus.getInstance().post("UPDATE_CIRCLE_DATA", EventType.CIRCLE_TYPE, null)
    }

    fun loadChatFriends(lifecycleOwner: LifecycleOwner, circleId : Long) {
        circleRepository.fetchCircleFriends(lifecycleOwner, circleId)
            .compose(RxThreadCompose.observableToMain())
            .subscribe(
                { handleFriendsResult(this, it) },
                { handleFriendsError(this, it) }
            )
    }

    fun loadUserCircles(lifecycleOwner: LifecycleOwner) {
        circleRepository.getUserCircle(lifecycleOwner)
            .compose(RxThreadCompose.observableToMain())
            .subscribe(
                { handleCirclesResult(it) },
                { handleCirclesError(it) }
            )
    }

    private fun setChatFriendsList(list: ListFriendsApi.Bean?) {
        val userInfo = AccountManager.getUserInfo()
        if (userInfo == null) {
            updateValue(errorMessage, "用户信息为空")
            return
        }

        val chatList = arrayListOf<ChatListModel>()
        // The key includes the user id, so stored chat entries and unread counts stay separate per
        // account; a missing map is replaced by an empty one.
        var map = ChatPrefs.getInstance()
            .getChatMap(AppApplication.getInstance().appContext, "CHAT_LIST_" + userInfo.userId)
        if (map == null) {
            map = HashMap()
        }
        // When the response or its data is null, nothing is published and the stored map is not
        // saved.
        list?.data?.let {
            for (item in it) {
                val model = ChatListModel()
                model.listBackground = item.listBackground
                // Fields taken from latestMessage are set only when one exists; otherwise the
                // model keeps its defaults.
                if (item.latestMessage != null) {
                    model.content = item.latestMessage.content
                }
                model.name = item.name
                model.isFriend = item.isFriend
                if (item.latestMessage != null) {
                    model.messageType = item.latestMessage.messageType
                }
                model.pid = item.pid
                if (item.latestMessage != null) {
                    model.createTime = item.latestMessage.createTime
                }
                model.guidance = item.guidance
                model.pinTime = item.pinTime.toLong()
                model.avatar = item.avatar
                model.intro = item.intro
                model.labels = item.labels as ArrayList<String?>
                model.background = item.background
                model.visitCount = item.visitCount
                model.popupVideo = item.popupVideo
                model.videoUrl = item.videoUrl
                if (item.latestMessage != null) {
                    // createTime is in seconds and Date needs milliseconds, so 1000 s becomes
                    // 1000000 ms. friendIntimacy is also set only when a latest message exists.
                    model.createTimeStr = TimeHelper.getTimeStringAutoShort2(
                        Date(item.latestMessage.createTime * 1000),
                        false
                    )
                    model.friendIntimacy = (item.friendIntimacy).toDouble()
                }
                model.circleId = item.circleId
                chatList.add(model)
            }
            // Sorting happens before the unread merge, so the published list is in
            // FriendListOrder's order.
            FriendListOrder.friendListOrder(chatList)

            //获取对应的未读聊天数
            for (model in chatList) {
                // Carries over the stored unread count for the same pid, then replaces the stored
                // entry with the fresh model; pids missing from this response stay in the map.
                if (map[model.pid] != null) {
                    val chatListModel = map[model.pid]
                    model.unReadCount = chatListModel!!.unReadCount
                }
                map[model.pid] = model
            }
            // Writes the merged map back so the next load starts from these unread counts.
            ChatPrefs.getInstance()
                .saveChatMap(AppApplication.getInstance().appContext, "CHAT_LIST_" + userInfo.userId, map)

            updateValue(this.chatList, chatList)
        }
    }

    fun setErrorMessage(error: String) {
        updateValue(errorMessage, error)
    }

    fun getErrorLive(): MutableLiveData<String?> = errorLive

    fun loadCurrentCircle(lifecycleOwner: LifecycleOwner) {
        val model = ViewModelLocator.getInstance().getUserCircleViewModel()
        val result = model.getSelectedCircleLive().value
        // Falls back to -1 when no circle is selected or the result holds no data.
        val id = if (result != null && result.hasData()) {
            val circle = result.data as GetUserCirclesApi.Bean.Circle
            circle.id
        } else {
            -1L
        }
        // A negative id means there is no circle to load friends for, so the circle list is
        // fetched and broadcast instead.
        if (id < 0) {
            loadUserCircles(lifecycleOwner)
        } else {
            loadChatFriends(lifecycleOwner, id)
        }
    }

    fun getChatList(): LiveData<ArrayList<ChatListModel>> {
        return chatList
    }

    companion object
}
