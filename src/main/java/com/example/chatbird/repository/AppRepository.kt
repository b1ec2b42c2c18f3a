/*
 * Reports an app status value to the server as a deferred Rx stream. The POST is sent
 * synchronously only when the stream is subscribed.
 */
package com.example.chatbird.repository

import androidx.lifecycle.LifecycleOwner
import app.core.AccountManager
import com.example.chatbird.http.api.ReportAppStatusApi
import com.hjq.http.EasyHttp
import io.reactivex.Observable

class AppRepository {

    companion object {
        const val TAG = "AppRepository"
    }

    fun sendAppStatus(owner: LifecycleOwner, status: Int): Observable<ReportAppStatusApi.Bean> {
        // fromCallable holds the request back until subscription and then emits the parsed bean
        // once. Any exception thrown by execute becomes onError. The user id is read at that
        // moment, not when sendAppStatus is called.
        return Observable.fromCallable {
            val res: ReportAppStatusApi.Bean = EasyHttp.post(owner)
                .api(
                    ReportAppStatusApi()
                        .setUserId(AccountManager.getUserId2())
                        .setStatus(status)
                        .setAppVersion(10500)
                )
                .execute(SendAppStatusResponse())

            return@fromCallable res
        }
    }
}
