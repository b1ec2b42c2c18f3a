/*
 * Fetches a circle's highlight data by GET when subscribed and emits the response unchanged, with
 * no validation and no scheduler.
 */
package com.example.chatbird.repository;

import androidx.lifecycle.LifecycleOwner;

import com.example.chatbird.http.api.AchieveHighlightApi;
import com.hjq.http.EasyHttp;
import com.hjq.http.model.ResponseClass;

import io.reactivex.Observable;

/**
 * 高亮数据仓库
 * 职责：封装高亮数据获取逻辑
 */

public class HighlightRepository {
    
    /**
     * 获取高亮页面数据
     * @param owner LifecycleOwner
     * @param circleId 圈子ID
     * @return Observable<AchieveHighlightApi.Bean>
     */
    public Observable<AchieveHighlightApi.Bean> fetchHighlightData(LifecycleOwner owner, long circleId) {
        // circleId is narrowed to int, so ids above Integer.MAX_VALUE wrap around; for example,
        // 2147483648 becomes -2147483648.
        return Observable.fromCallable(() ->
                EasyHttp.get(owner)
                        .api(new AchieveHighlightApi()
                                .setCircleId((int) circleId))
                        .execute(new ResponseClass<AchieveHighlightApi.Bean>() {
                        })
        ).map(response -> response);
    }
}
