/*
 * Wraps one blocking EasyHttp GET for the hint list, keyed by pid and userId, in an Observable
 * that sends the request only on subscription.
 */
package com.example.chatbird.repository;

import androidx.lifecycle.LifecycleOwner;

import com.example.chatbird.http.api.GetHintListApi;
import com.hjq.http.EasyHttp;
import com.hjq.http.model.ResponseClass;

import io.reactivex.Observable;

public class RemindRepository {
    public Observable<GetHintListApi.Bean> getHintList(LifecycleOwner lifecycleOwner, String pid, String userId) {
        return Observable.fromCallable(
                () -> EasyHttp.get(lifecycleOwner).api(new GetHintListApi().setPid(pid).setUserId(userId))
                        .execute(new ResponseClass<GetHintListApi.Bean>() {
                        }))
                .map(bean -> {
                    // The response passes through unchanged, and errors thrown by execute reach
                    // subscribers as onError.
                    return bean;
                });
    }
}
