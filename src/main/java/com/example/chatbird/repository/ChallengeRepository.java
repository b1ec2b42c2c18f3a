/*
 * Reports a popup challenge for a user and pid with a single POST, wrapped as a cold Observable.
 */
package com.example.chatbird.repository;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.example.chatbird.http.api.ReportPopupChallengeApi;
import com.hjq.http.EasyHttp;
import com.hjq.http.model.ResponseClass;

import io.reactivex.Observable;

public class ChallengeRepository {

    public Observable<ReportPopupChallengeApi.Bean> reportPopupChallenge(LifecycleOwner lifecycleOwner, String userId, String pid) {
        return Observable.fromCallable(
                () ->
                        EasyHttp.post(lifecycleOwner)
                                .api(new ReportPopupChallengeApi().setUserId(userId).setPid(pid))
                                .execute(new ResponseClass<ReportPopupChallengeApi.Bean>() {
                                }))
                .map(data -> {
                    // A non-empty errorCode turns the response into an error whose message is that
                    // code, so subscribers handle server rejections in onError. A null or empty
                    // code passes the Bean through.
                    if (!TextUtils.isEmpty(data.errorCode)) {
                        throw new Exception(data.errorCode);
                    }
                    return data;
                });


    }


}
