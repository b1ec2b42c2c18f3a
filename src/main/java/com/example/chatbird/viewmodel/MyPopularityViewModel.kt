/*
 * Fetches the popularity info for one circle and publishes its data for observers. fetchPopularity
 * subscribes to the achievement repository's request and passes the response to the companion. The
 * companion posts the data only when the response carries it. Errors are only logged, so observers
 * keep the last value they received.
 */
package com.example.chatbird.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.chatbird.http.api.achievement.PopularityInfoApi
import com.example.chatbird.repository.AchievementRepository
import com.example.chatbird.util.LogUtils

class MyPopularityViewModel : ViewModel() {
    private val achievementRepository = AchievementRepository()

    private val popularityData = MutableLiveData<PopularityInfoApi.Bean.Data>()
    val popularity: LiveData<PopularityInfoApi.Bean.Data>
        get() = popularityData

    @SuppressLint("CheckResult")
    fun fetchPopularity(owner: LifecycleOwner, circleId: Int) {
        // A negative circle id makes no request and posts nothing, while zero is still fetched.
        if (circleId < 0) {
            return
        }
        // No scheduler is set here, so the response arrives on whatever thread the repository's
        // observable uses. postValue lets the data be published from any of them.
        achievementRepository.fetchPopularityInfo(owner, circleId)
            .subscribe({bean -> applyPopularityInfo(this,bean) }, { e -> logFetchError(e) })
    }

    companion object {
        private fun applyPopularityInfo(model: MyPopularityViewModel, bean: PopularityInfoApi.Bean) {
            if (null != bean.data) {
                model.popularityData.postValue(bean.data)
            }
        }
        private fun logFetchError(e: Throwable){
            LogUtils.e("MyPopularityViewModel", "fetch User Popularity error:" + e.message)
        }
    }
}
