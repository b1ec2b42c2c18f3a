/*
 * Holds the story screen's state in six MutableLiveData fields, each exposed to observers only
 * through a read-only LiveData getter. The set methods write the value at once and must run on the
 * main thread. The post methods may be called from any thread and deliver later on the main
 * thread; if several posts come quickly, only the last reaches observers. ending and storyEmpty
 * are nullable so the clear methods can reset them to null.
 */
package com.example.chatbird.manager.virtual

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.chatbird.http.api.virtual.GetStoryLineApi

class VirtualStoryViewModel: ViewModel() {
    private val storyData: MutableLiveData<GetStoryLineApi.Bean.Data> = MutableLiveData()
    /**
     * The same object as storyData, typed as LiveData so callers cannot write to it.
     */
    private val storyDataLive: LiveData<GetStoryLineApi.Bean.Data> = storyData
    private val story: MutableLiveData<GetStoryLineApi.Bean.Story> = MutableLiveData()
    private val storyLive: LiveData<GetStoryLineApi.Bean.Story> = story
    private val ending: MutableLiveData<GetStoryLineApi.Bean.Ending?> = MutableLiveData()
    private val endingLive: LiveData<GetStoryLineApi.Bean.Ending?> = ending
    /**
     * null means no result is decided yet, which is distinct from true and false.
     */
    private val storyEmpty: MutableLiveData<Boolean?> = MutableLiveData()
    private val storyEmptyLive: LiveData<Boolean?> = storyEmpty
    private val storyLoading: MutableLiveData<Boolean> = MutableLiveData()
    private val storyLoadingLive: LiveData<Boolean> = storyLoading
    private val endingOptions: MutableLiveData<List<GetStoryLineApi.Bean.Ending>> = MutableLiveData()
    private val endingOptionsLive: LiveData<List<GetStoryLineApi.Bean.Ending>> = endingOptions

    fun getStoryData(): LiveData<GetStoryLineApi.Bean.Data> {
        return storyDataLive
    }

    /**
     * If setStoryData runs while a post is still pending, the posted value overwrites the set
     * value when it arrives.
     */
    fun postStoryData(data: GetStoryLineApi.Bean.Data) {
        storyData.postValue(data)
    }

    fun setStoryData(data: GetStoryLineApi.Bean.Data) {
        storyData.value = data
    }

    fun getEnding(): LiveData<GetStoryLineApi.Bean.Ending?> {
        return endingLive
    }

    fun getStory(): LiveData<GetStoryLineApi.Bean.Story> {
        return storyLive
    }

    fun getEndingOptions(): LiveData<List<GetStoryLineApi.Bean.Ending>> {
        return endingOptionsLive
    }

    fun getStoryEmpty(): LiveData<Boolean?> {
        return storyEmptyLive
    }

    fun postEndingOptions(options: List<GetStoryLineApi.Bean.Ending>) {
        endingOptions.postValue(options)
    }

    fun postStoryLoading(data: Boolean) {
        storyLoading.postValue(data)
    }

    fun getStoryLoading(): LiveData<Boolean> {
        return storyLoadingLive
    }

    /**
     * Observers are notified with null, so they must handle a missing ending.
     */
    fun clearEnding() {
        ending.value = null
    }

    fun setEnding(data: GetStoryLineApi.Bean.Ending) {
        ending.value = data
    }

    fun clearStoryEmpty() {
        storyEmpty.value = null
    }

    fun setStoryEmpty(data: Boolean) {
        storyEmpty.value = data
    }

    fun setStory(data: GetStoryLineApi.Bean.Story) {
        story.value = data
    }

    fun setEndingOptions(list: List<GetStoryLineApi.Bean.Ending>) {
        endingOptions.value = list
    }

    fun setStoryLoading(loading: Boolean) {
        storyLoading.value = loading
    }
}
