/*
 * Sends POST requests that switch teenager mode off or on with a password. Each request is wrapped
 * in an Observable that runs the blocking EasyHttp call on subscription.
 */
package com.example.chatbird.repository;

import androidx.lifecycle.LifecycleOwner;

import com.example.chatbird.http.api.TurnOffTeenagerApi;
import com.example.chatbird.http.api.TurnOnTeenagerApi;
import com.hjq.http.EasyHttp;
import com.hjq.http.model.ResponseClass;

import io.reactivex.Observable;

public class TeenagerRepository {
    /**
     * Unlike the other repositories, these methods have no map step. The bean reaches subscribers
     * exactly as execute returns it, and a failed request arrives as onError.
     */
    public Observable<TurnOffTeenagerApi.Bean> turnOffTeenagerMode(LifecycleOwner lifecycleOwner, String password) {
        return Observable.fromCallable(
                () -> EasyHttp.post(lifecycleOwner).api(new TurnOffTeenagerApi().setPassword(password))
                        .execute(new ResponseClass<TurnOffTeenagerApi.Bean>() {
                        }));
    }

    public Observable<TurnOnTeenagerApi.Bean> turnOnTeenagerMode(LifecycleOwner lifecycleOwner, String password) {
        return Observable.fromCallable(
                () -> EasyHttp.post(lifecycleOwner).api(new TurnOnTeenagerApi().setPassword(password))
                        .execute(new ResponseClass<TurnOnTeenagerApi.Bean>() {
                        }));
    }
}
