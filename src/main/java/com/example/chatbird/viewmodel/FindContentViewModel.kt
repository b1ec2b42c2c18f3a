/*
 * Loads the characters of one circle and publishes them as a ViewResult holding a list of
 * FindChatInfo. searchCirclePerson fetches through the circle repository and hands the response to
 * the companion's converter. The converter copies each entry field by field, joins its labels and
 * posts the list; an error is posted as a failure instead. markFollowed then changes one entry of
 * the published list and posts a new copy, so observers receive the update.
 */
package com.example.chatbird.viewmodel

import model.FindChatInfo
import android.annotation.SuppressLint
import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.chatbird.http.api.SearchByCircleApi
import com.example.chatbird.repository.CircleRepository
import com.example.chatbird.repository.FriendRepository
import com.example.chatbird.rxjava.RxThreadCompose

class FindContentViewModel(
    friendRepository: FriendRepository,
    circleRepository: CircleRepository
) : ViewModel() {
    private val mutableResults = MutableLiveData<ViewResult<List<FindChatInfo>>>()
    val results: LiveData<ViewResult<List<FindChatInfo>>>
        get() = mutableResults
    private val circleRepository = circleRepository
    private val friendRepository = friendRepository

    @SuppressLint("CheckResult")
    fun searchCirclePerson(owner: LifecycleOwner, circleId: Long) {
        // Each call posts one result, so with repeated searches the list ends as whichever
        // response is posted last.
        circleRepository.getCirclePerson(owner, circleId)
            .compose(RxThreadCompose.observableToMain())
            .subscribe(
                { bean: SearchByCircleApi.Bean ->
                    FindContentViewModel.convertSearchResult(this, bean)
                }
            ) { throwable: Throwable -> FindContentViewModel.postError(this, throwable) }
    }

    /**
     * Marks the person with the given pid as visited and republishes the current list.
     */
    fun markFollowed(pid: String?) {
        // Nothing is posted when pid is empty or null, or when no result with data has been
        // published yet.
        if (!TextUtils.isEmpty(pid) && mutableResults.value != null && mutableResults.value!!.hasData()) {
            val data = mutableResults.value?.data
            // Only the first entry with a matching pid changes; with no match the list is still
            // posted again unchanged.
            val chatInfo = data?.firstOrNull { item -> pid == item.pid }
            if (null != chatInfo) {
                // The entry is changed in place, so the list object already published holds the
                // change as well.
                chatInfo.visitCount = 1
            }
            // A new list is posted, so an observer that compares list references sees a different
            // value; the entries in it are the same objects.
            mutableResults.postValue(ViewResult.success(data?.toMutableList()))
        }
    }


     companion object{
        private fun convertSearchResult(
            model: FindContentViewModel,
            result: SearchByCircleApi.Bean
        ) {
            // Entries keep the server's order, and an empty response still posts a success with an
            // empty list.
            val findChatInfoList: MutableList<FindChatInfo> = ArrayList<FindChatInfo>()
            for (beanChat in result.data) {
                val bean = FindChatInfo()
                bean.signature = beanChat.signature
                bean.squareImage = beanChat.squareImage
                // FindView shows the square image (a gif or a still) as the card's picture.
                bean.imageUrl = beanChat.squareImage
                bean.isFriend = beanChat.isFriend
                bean.background = beanChat.background
                bean.friendIntimacy = beanChat.friendIntimacy.toDouble()
                bean.intro = beanChat.intro
                bean.hasPopupChallenge = beanChat.hasPopupChallenge
                // For labels ["a", "b"] the builder holds "a / b / ", and cutting at the last " /
                // " leaves "a / b". With no labels the builder stays empty and the field keeps its
                // default.
                val labels = StringBuilder()
                for (label in beanChat.labels) {
                    labels.append(label + " / ")
                }
                if (!TextUtils.isEmpty(labels.toString())) {
                    bean.labels =
                        labels.toString()
                            .substring(0, labels.toString().lastIndexOf(" / "))
                }
                bean.name = beanChat.name
                bean.pid = beanChat.pid
                bean.avatar = beanChat.avatar
                bean.circleId = beanChat.circleId
                bean.videoUrl = beanChat.videoUrl
                bean.popupVideo = beanChat.popupVideo
                bean.visitCount = beanChat.visitCount
                bean.guidance = beanChat.guidance
                findChatInfoList.add(bean)
            }
            // The list is posted once, after every entry has been converted.
            model.mutableResults.postValue(ViewResult.success(findChatInfoList))
        }

        private fun postError(model: FindContentViewModel, throwable: Throwable) {
            // The throwable's message can be null, so the failure may carry no text.
            model.mutableResults.postValue(ViewResult.failure(throwable.message))
        }
    }
}
