/*
 * Asks UpdateRepository for update info using normalized device details and fans the single
 * response out to four LiveData streams. Data, an empty body and an error each post to updateInfo
 * and versionCode. They also post to the forced stream when Page.Main asked, or to the normal
 * stream when Page.About asked; any other Page touches neither. The version stream parses
 * appVersion on its own, so updateInfo can succeed while versionCode fails.
 */
package com.example.chatbird.viewmodel

import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.chatbird.constants.PackageAndDeviceInfo
import com.example.chatbird.http.api.UpgradeApi.Bean
import com.example.chatbird.repository.UpdateRepository
import com.example.chatbird.rxjava.RxThreadCompose
import com.example.chatbird.util.LogUtils

class UpdateViewModel(private val updateRepository: UpdateRepository) : ViewModel() {
    private val updateInfoLiveData = MutableLiveData<ViewResult<Bean.Data>>() // 每次查询更新都会刷新该数据
    private val versionCodeLiveData = MutableLiveData<ViewResult<Int>>() // 存储线上版本号
    private val normalUpdateLiveData = MutableLiveData<ViewResult<Bean.Data>>() // 只有 Page.About 查询时才会刷新该数据
    private val forceUpdateLiveData = MutableLiveData<ViewResult<Bean.Data>>() // 只有 Page.Main 查询时才会刷新该数据

    companion object

    /**
     * appUpdate only chooses which page stream receives the result; manufacturer is reassigned
     * below, hence var.
     */
    fun checkAppUpdate(owner: LifecycleOwner, appUpdate: Page) {
        // 获取手机信息
        var manufacturer = PackageAndDeviceInfo.manufacturer
        val systemType = PackageAndDeviceInfo.systemType
        val systemVersion = PackageAndDeviceInfo.systemVersion
        LogUtils.d("UpdateViewModel", "fetchData", "manufacturer:$manufacturer", "systemType:$systemType", "systemVersion:$systemVersion")
        // 判断机型
        if (!TextUtils.isEmpty(manufacturer)) {
            manufacturer = when {
                manufacturer!!.equals("HUAWEI", ignoreCase = true) -> "HUAWEI"
                manufacturer.equals("XIAOMI", ignoreCase = true) -> "XIAOMI"
                manufacturer.equals("OPPO", ignoreCase = true) -> "OPPO"
                manufacturer.equals("VIVO", ignoreCase = true) -> "VIVO"
                manufacturer.equals("HONOR", ignoreCase = true) -> "HONOR"
                else -> "OTHERS"
            }
        }
        updateRepository.getAppUpdateInfo(owner, manufacturer, systemType, systemVersion)
                .compose(RxThreadCompose.observableToMain())
                .subscribe(
                        { bean: Bean ->
                            // 返回数据后进行判空操作
                            if (bean.data != null) {
                                // Posted before parsing, so a bad appVersion does not keep the
                                // general info from succeeding.
                                updateInfoLiveData.postValue(ViewResult.success(bean.data))
                                // 解析线上版本号，解析失败时发布 empty
                                try {
                                    val remoteAppVersion = bean.data.appVersion
                                    // For example "120" gives 120, while a non-integer such as
                                    // "1.2.0" throws and is turned into failure "empty".
                                    val versionCode = Integer.parseInt(remoteAppVersion)
                                    versionCodeLiveData.postValue(ViewResult.success(versionCode))
                                } catch (exception: Exception) {
                                    exception.printStackTrace()
                                    versionCodeLiveData.postValue(ViewResult.failure("empty"))
                                }
                                // 按查询来源分发更新信息
                                if (appUpdate == Page.Main) {
                                    forceUpdateLiveData.postValue(ViewResult.success(bean.data))
                                } else if (appUpdate == Page.About) {
                                    normalUpdateLiveData.postValue(ViewResult.success(bean.data))
                                }
                            } else {
                                // bean数据有返回，但是空空如也，我们减当做获取数据失败
                                updateInfoLiveData.postValue(ViewResult.failure("empty"))
                                // An empty body is treated like a failed request on every stream
                                // this call writes.
                                versionCodeLiveData.postValue(ViewResult.failure("empty"))
                                if (appUpdate == Page.Main) {
                                    forceUpdateLiveData.postValue(ViewResult.failure("empty"))
                                } else if (appUpdate == Page.About) {
                                    normalUpdateLiveData.postValue(ViewResult.failure("empty"))
                                }
                            }
                        }
                ) { throwable ->
                    // 获取app版本数据错误
                    updateInfoLiveData.postValue(ViewResult.failure(throwable.message))
                    // On error the two general streams carry the throwable message, while the page
                    // streams always get failure "empty".
                    versionCodeLiveData.postValue(ViewResult.failure(throwable.message))
                    if (appUpdate == Page.Main) {
                        forceUpdateLiveData.postValue(ViewResult.failure("empty"))
                    } else if (appUpdate == Page.About) {
                        normalUpdateLiveData.postValue(ViewResult.failure("empty"))
                    }
                }
    }

    /**
     * The four getters expose the mutable fields as read-only LiveData for observers.
     */
    fun getNormalUpdateLiveData(): LiveData<ViewResult<Bean.Data>>? {
        return normalUpdateLiveData
    }

    fun getVersionCodeLiveData(): LiveData<ViewResult<Int>>? {
        return versionCodeLiveData
    }

    fun getUpdateInfoLiveData(): LiveData<ViewResult<Bean.Data>>? {
        return updateInfoLiveData
    }

    fun getForceUpdateLiveData(): LiveData<ViewResult<Bean.Data>>? {
        return forceUpdateLiveData
    }
}
