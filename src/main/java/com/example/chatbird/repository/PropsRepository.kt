/*
 * Fetches the user's stamina with a GET, wrapped as a deferred Observable that emits one parsed
 * bean.
 */
package com.example.chatbird.repository

import androidx.lifecycle.LifecycleOwner
import com.example.chatbird.http.api.QueryStaminaApi
import com.hjq.http.EasyHttp
import io.reactivex.Observable

class PropsRepository {

    companion object {
        const val TAG = "PropsRepository"
    }


    fun fetchStamina(owner: LifecycleOwner): Observable<QueryStaminaApi.Bean> {
        // The request runs on whichever thread subscribes. A failure in execute reaches
        // subscribers as onError.
        return Observable.fromCallable {
            val res: QueryStaminaApi.Bean = EasyHttp.get(owner)
                .api(QueryStaminaApi())
                .execute(FetchStaminaResponse())

            return@fromCallable res
        }
    }
}
