/*
 * Sends one POST that reports a popup video's status by pid, inside a lazy Observable so the
 * request runs synchronously only when subscribed, and emits the server's response bean.
 */
package com.example.chatbird.repository;

import androidx.lifecycle.LifecycleOwner;

import com.example.chatbird.http.api.UpdatePopupVideo;
import com.hjq.http.EasyHttp;
import com.hjq.http.model.ResponseClass;

import io.reactivex.Observable;

/**
 * VideoRepository with Rx
 *
 */
public class VideoRepository {
    public Observable<UpdatePopupVideo.Bean> uploadVideoStatus(LifecycleOwner owner, String pid) {
        return Observable.fromCallable(() -> EasyHttp.post(owner)
                .api(new UpdatePopupVideo().setPid(pid))
                .execute(new ResponseClass<UpdatePopupVideo.Bean>() {})
        ).map(data -> data);
    }
}
