/*
 * Asks the server for app update info based on the device manufacturer, system type and system
 * version, returned as a deferred Observable.
 */
package com.example.chatbird.repository

import androidx.lifecycle.LifecycleOwner
import com.example.chatbird.http.api.UpgradeApi
import com.hjq.http.EasyHttp
import io.reactivex.Observable

class UpdateRepository {

    fun getAppUpdateInfo(
        owner: LifecycleOwner?,
        manufacturer: String?,
        systemType: String?,
        systemVersion: String?
    ): Observable<UpgradeApi.Bean> {
        // The owner and every device field may be null, and each is handed to EasyHttp and the API
        // setters as received. The POST runs on subscription, and its bean passes through
        // checkResult.
        return Observable.fromCallable {
            val res: UpgradeApi.Bean = EasyHttp.post(owner)
                .api(
                    UpgradeApi()
                        .setManufacturer(manufacturer)
                        .setSystemType(systemType)
                        .setSystemVersion(systemVersion)
                )
                .execute(GetAppUpdateInfoResponse())
            return@fromCallable res
        }.map { res -> checkResult(res) }
    }

    private fun checkResult(result: UpgradeApi.Bean): UpgradeApi.Bean {
        return result
    }
}
