/*
 * Wraps four achievement GET requests, one per method, each taking a LifecycleOwner for EasyHttp
 * and a circle id. Each returns a cold Observable: fromCallable defers building the API object and
 * running the request until subscription, so every subscription repeats the request. Three methods
 * apply RxThreadCompose.observableToMain, while fetchBackpack returns the bare Observable.
 */
package com.example.chatbird.repository;

import androidx.lifecycle.LifecycleOwner;

import com.example.chatbird.http.api.achievement.GetBackpackApi;
import com.example.chatbird.http.api.achievement.PopularityInfoApi;
import com.example.chatbird.http.api.achievement.PopularityProgressApi;
import com.example.chatbird.http.api.achievement.TimeEventsApi;
import com.example.chatbird.rxjava.RxThreadCompose;
import com.hjq.http.EasyHttp;
import com.hjq.http.model.ResponseClass;

import io.reactivex.Observable;

public class AchievementRepository {
    /**
     * Fixed page size sent with every fetchTimeEvents request and exposed through getPageSize.
     */
    private final int pageSize=10;

    public int getPageSize() {
        return pageSize;
    }

    public Observable<PopularityInfoApi.Bean> fetchPopularityInfo(LifecycleOwner lifecycleOwner, int circleId){
        return Observable.fromCallable(
                () -> {
                    PopularityInfoApi api = new PopularityInfoApi().setCircleId(circleId);
                    // The empty anonymous ResponseClass subclass keeps the generic Bean type
                    // available at runtime for parsing. A null result makes fromCallable emit an
                    // error instead of a value.
                    return
                    EasyHttp.get(lifecycleOwner)
                            .api(api)
                            .execute(new ResponseClass<PopularityInfoApi.Bean>() {
                            });

                }
        ).compose(RxThreadCompose.observableToMain());
    }



    public Observable<TimeEventsApi.Bean> fetchTimeEvents(LifecycleOwner lifecycleOwner,int circleId, int pageNum){

        return Observable.fromCallable(
                () -> {
                    // pageNum is passed through unchecked, while the page length is always
                    // pageSize.
                    TimeEventsApi api =new TimeEventsApi().setCircleId(circleId).setPageNum(pageNum).setPageSize(pageSize);
                    return
                            EasyHttp.get(lifecycleOwner)
                                    .api(api)
                                    .execute(new ResponseClass<TimeEventsApi.Bean>() {

                                    });

                }
        ).compose(RxThreadCompose.observableToMain());
    }
    public Observable<PopularityProgressApi.Bean> fetchPopularityProgress(LifecycleOwner lifecycleOwner,int circleId){

        return Observable.fromCallable(
                () -> {
                    PopularityProgressApi api =new PopularityProgressApi().setCircleId(circleId);
                    return
                            EasyHttp.get(lifecycleOwner)
                                    .api(api)
                                    .execute(new ResponseClass<PopularityProgressApi.Bean>() {

                                    });

                }
        ).compose(RxThreadCompose.observableToMain());
    }

    public Observable<GetBackpackApi.Bean> fetchBackpack(LifecycleOwner lifecycleOwner, int circleId){
        // Unlike the other three methods, no RxThreadCompose transform is applied here, so
        // threading is left to the caller.
        return Observable.fromCallable(
                () -> EasyHttp.get(lifecycleOwner)
                        .api(new GetBackpackApi().setCircleId(circleId))
                        .execute(new ResponseClass<GetBackpackApi.Bean>() {

                        })
        );
    }
}
