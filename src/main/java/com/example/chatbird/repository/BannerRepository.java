/*
 * Builds a cold Observable that, on subscription, issues one GET for the banner data of a circle
 * and position, with the platform fixed to android.
 */
package com.example.chatbird.repository;

import androidx.lifecycle.LifecycleOwner;

import com.example.chatbird.http.api.GetBannerApi;
import com.hjq.http.EasyHttp;
import com.hjq.http.model.ResponseClass;

import io.reactivex.Observable;

public class BannerRepository {

    public Observable<GetBannerApi.Bean> getBannerData(LifecycleOwner lifecycleProvider, int circleId, int position) {


        return Observable.fromCallable(
                () -> {
                    GetBannerApi api =new GetBannerApi();
                    api.platform="android";
                    api.circleId=circleId;
                    api.position=position;
                    // The identity map that follows leaves the Bean unchanged. A failure thrown by
                    // execute reaches subscribers through onError.
                    return  EasyHttp.get(lifecycleProvider)
                            .api(api)
                            .execute(new ResponseClass<GetBannerApi.Bean>(){});
                }
        ).map(
                bean->bean
        );

    }
}
