/*
 * Loads paged time events for a circle through the repository and keeps every page fetched so far
 * in dataList. It publishes a type-filtered view of that list through events, alongside loading,
 * has-more, error and red-point flags. refresh sets page back to 1 and loadNextPage increments it;
 * both go through fetchTimeEvents, whose result handler replaces the list on page 1 and appends to
 * it on later pages. Type 100 is the value the filter code treats as no filter. Red-point saving
 * or checking does anything only once selectedCircleId holds a non-negative id, and
 * fragmentShowing picks which of the two happens.
 */
package com.example.chatbird.viewmodel

import android.text.TextUtils
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.chatbird.http.api.VirtualListApi
import com.example.chatbird.http.api.achievement.TimeEventsApi
import com.example.chatbird.repository.AchievementRepository
import com.example.chatbird.util.LogUtils
import redpoint.RedPointStore
import java.util.HashMap

@StabilityInferred(parameters = 0)
class AchievementContentViewModel : ViewModel() {
    /**
     * Its pageSize is what isLastPage compares each page against.
     */
    val repository = AchievementRepository()
    private val events = MutableLiveData<List<TimeEventsApi.Bean.DataDTO>>()
    private val eventsLive: LiveData<List<TimeEventsApi.Bean.DataDTO>> = events
    private val hasMoreData = MutableLiveData(false)
    private val errorMessage = MutableLiveData("")

    /**
     * Holds every page loaded since the last page-1 result, unfiltered; events carries the
     * filtered view of it.
     */
    var dataList: List<TimeEventsApi.Bean.DataDTO> = emptyList()
    /**
     * Starts at 100, which filterByType and filterList both read as no filter.
     */
    private val typeFilter = MutableLiveData(100)
    private val typeFilterLive: LiveData<Int> = typeFilter

    private val loading = MutableLiveData(false)
    private val loadingLive: LiveData<Boolean> = loading

    private val redPoint = MutableLiveData(false)
    private val redPointLive: LiveData<Boolean> = redPoint

    /**
     * Last page number requested. For example, refresh followed by two loadNextPage calls leaves
     * it at 3.
     */
    private var page = 1
    /**
     * Filled only by addPidIfAbsent, so for each pid the first role passed in is the one kept.
     */
    private val pidMap = HashMap<String, VirtualListApi.Bean.Data>()

    private fun handleTimeEventsResult(
        model: AchievementContentViewModel,
        page: Int,
        it: TimeEventsApi.Bean,
    ) {
        if (it.data != null) {
            model.preprocessList(it.data)
            // A page-1 result replaces the list and is the only place the red point is updated,
            // from its first item; later pages are added after the existing items.
            model.dataList = if (page == 1) {
                model.updateRedPoint(it.data)
                it.data
            } else {
                model.dataList + it.data
            }
            // Re-applies the current filter, so appended pages follow a filter chosen earlier; a
            // null filter value gives the full list in filterList.
            model.events.postValue(model.filterList(model.typeFilter.value))
            // A full page means more may follow: with a pageSize of 20, a 20-item page posts true
            // and a 19-item page posts false.
            model.hasMoreData.postValue(!model.isLastPage(it.data))
            model.errorMessage.postValue("")
        } else {
            // Null data empties what is shown but leaves dataList and errorMessage as they were.
            model.events.postValue(emptyList())
        }
        // Both the success and error handlers clear loading, which lets the guard in
        // fetchTimeEvents accept the next request.
        model.loading.postValue(false)
    }

    private fun handleFetchError(
        model: AchievementContentViewModel,
        it: Throwable,
    ) {
        LogUtils.d("AchievementContentViewModel", "fetch time events error: $it")
        // The error path clears the shown events but keeps dataList, so a later filterByType can
        // show the old items again.
        model.errorMessage.postValue(it.message)
        model.events.postValue(emptyList())
        model.loading.postValue(false)
    }

    /**
     * Marks the publish time of dataList's first item as seen for selectedCircleId in
     * RedPointStore. It does nothing when the list is empty or no circle is selected.
     */
    fun saveSelectedCircleTime() {
        if (dataList.isNotEmpty()) {
            if (selectedCircleId < 0) {
                return
            }
            val dto = dataList[0]
            LogUtils.d("AchievementContentViewModel", "save time circle:$selectedCircleId")
            RedPointStore.savePublishTime(selectedCircleId, dto.publishTime.toLong())
        }
    }

    fun setRedPoint(select: Boolean) {
        // Uses setValue, which LiveData only allows on the main thread.
        redPoint.value = select
    }

    /**
     * Posts the new filter and the matching events together: 100 shows all of dataList, and any
     * other value keeps only items whose non-null type equals it.
     */
    fun filterByType(type: Int) {
        typeFilter.postValue(type)
        if (type == 100) {
            events.postValue(dataList)
            return
        }
        val filtered = dataList.filter { it.type != null && it.type == type }
        events.postValue(filtered)
    }

    /**
     * Returns true only when role is non-null and its pid was not already in the map, so callers
     * can act once per pid.
     */
    fun addPidIfAbsent(role: VirtualListApi.Bean.Data?): Boolean {
        if (role == null) {
            return false
        }
        return if (pidMap.containsKey(role.pid)) {
            false
        } else {
            pidMap[role.pid] = role
            true
        }
    }

    fun isLastPage(list: List<TimeEventsApi.Bean.DataDTO>): Boolean {
        return list.size < repository.pageSize
    }

    fun loadNextPage(
        owner: LifecycleOwner,
        circleId: Int,
    ) {
        // Checking loading before the increment keeps page from advancing while a request is still
        // running.
        if (loading.value == true) {
            return
        }
        fetchTimeEvents(owner, circleId, ++page)
    }

    fun fetchTimeEvents(
        owner: LifecycleOwner,
        circleId: Int,
        page: Int,
    ) {
        if (loading.value == true) {
            return
        }
        // Set before subscribing; the handlers post it back to false.
        loading.postValue(true)
        // The requested page is passed to the handler, which uses it to decide between replacing
        // and appending.
        repository.fetchTimeEvents(
            owner,
            circleId,
            page
        ).subscribe(
            { handleTimeEventsResult(this, page, it) },
            { handleFetchError(this, it) })
    }

    fun getHasMoreData(): LiveData<Boolean> = hasMoreData

    fun getRedPoint(): LiveData<Boolean> = redPoint

    fun getErrorMessage(): LiveData<String> = errorMessage

    fun getLoading(): LiveData<Boolean> = loading

    /**
     * Same filtering rule as filterByType but returns the list instead of posting it; null counts
     * as no filter.
     */
    fun filterList(type: Int?): List<TimeEventsApi.Bean.DataDTO> {
        return if (type == null || type == 100) {
            dataList
        } else {
            dataList.filter { it.type == type }
        }
    }

    fun getEvents(): LiveData<List<TimeEventsApi.Bean.DataDTO>> = eventsLive

    fun getPidMap(): HashMap<String, VirtualListApi.Bean.Data> = pidMap

    fun refresh(
        owner: LifecycleOwner,
        circleId: Int,
    ) {
        page = 1
        fetchTimeEvents(owner, circleId, page)
    }

    fun preprocessList(input: List<TimeEventsApi.Bean.DataDTO>) {
        LogUtils.d("AchievementContentViewModel", "preprocess list, ")
        input.forEach {
            if (it.type != null && it.type == 0) {
                if (!TextUtils.isEmpty(it.pid)) {
                    val role = pidMap[it.pid]
                }
            }
        }
    }

    /**
     * Only posts the filter value; events are not re-emitted until the next result or filterByType
     * call.
     */
    fun resetTypeFilter() {
        typeFilter.postValue(100)
    }

    /**
     * -1 means no circle is selected; both red-point methods return early while it is negative.
     */
    var selectedCircleId = -1
    /**
     * While the fragment is showing, the first item's publish time is saved as seen. Otherwise
     * RedPointStore is asked whether that time is new for the circle, and the answer is posted to
     * redPoint.
     */
    fun updateRedPoint(input: List<TimeEventsApi.Bean.DataDTO>) {
        if (input.isNotEmpty()) {
            if (selectedCircleId < 0) {
                return
            }
            val dto = input[0]
            if (fragmentShowing) {
                LogUtils.d("AchievementContentViewModel", "save time circle:$selectedCircleId")
                RedPointStore.savePublishTime(selectedCircleId, dto.publishTime.toLong())
            } else {
                val redPointBool = RedPointStore.hasNewEvent(selectedCircleId, dto.publishTime.toLong())
                LogUtils.d("AchievementContentViewModel", "update red point: $redPointBool")
                redPoint.postValue(redPointBool)
            }
        }
    }

    var fragmentShowing = false

    companion object
}
