/*
 * Loads two banner lists for a circle from the repository, asking for type 1 for the main banners
 * and type 3 for the other banners, and exposes each as a ViewResult LiveData. Each load
 * subscribes on the io scheduler and delivers on the main thread. The handlers post success with
 * the data when ListHelper.isNotNull accepts it, a failure carrying "empty" otherwise, and a
 * failure carrying the throwable's message on error. The two lists are loaded and posted
 * independently of each other.
 */
package com.example.chatbird.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.chatbird.http.api.GetBannerApi
import com.example.chatbird.repository.BannerRepository
import com.example.chatbird.util.ListHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@StabilityInferred(parameters = 0)
class BannerViewModel(
    private val bannerRepository: BannerRepository,
) : ViewModel() {
    private val bannerLiveData = MutableLiveData<ViewResult<*>>()

    private fun handleOtherBannersError(
        model: BannerViewModel,
        it: Throwable,
    ) {
        model.otherBanners.postValue(ViewResult.failure<Any>(it.message))
    }

    private val banners = MutableLiveData<ViewResult<*>>()
    private val otherBanners = MutableLiveData<ViewResult<*>>()
    private fun handleOtherBanners(
        model: BannerViewModel,
        bean: GetBannerApi.Bean,
    ) {
        // Both a missing list and one that ListHelper rejects end up as the same "empty" failure.
        if (ListHelper.isNotNull(bean.data)) {
            model.otherBanners.postValue(ViewResult.success(bean.data))
        } else {
            model.otherBanners.postValue(ViewResult.failure<Any>("empty"))
        }
    }

    private fun handleBanners(
        model: BannerViewModel,
        bean: GetBannerApi.Bean,
    ) {
        if (ListHelper.isNotNull(bean.data)) {
            model.banners.postValue(ViewResult.success(bean.data))
        } else {
            model.banners.postValue(ViewResult.failure<Any>("empty"))
        }
    }

    private fun handleBannersError(
        model: BannerViewModel,
        it: Throwable,
    ) {
        model.banners.postValue(ViewResult.failure<Any>(it.message))
    }

    /**
     * Each call starts a new request, so repeated calls can post several results in turn to
     * otherBanners.
     */
    fun loadOtherBanners(owner: LifecycleOwner, circleId: Int) {
        val observable = bannerRepository.getBannerData(owner, circleId, 3)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe(
            { handleOtherBanners(this, it) },
            { handleOtherBannersError(this, it) }
        )
    }

    fun loadBanners(owner: LifecycleOwner, circleId: Int) {
        val observable = bannerRepository.getBannerData(owner, circleId, 1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe(
            { handleBanners(this, it) },
            { handleBannersError(this, it) }
        )
    }

    fun getOtherBanners(): LiveData<ViewResult<*>> {
        return otherBanners
    }

    fun getBanners(): LiveData<ViewResult<*>> {
        return banners
    }
}
