/*
 * Wraps the diamond order request in an RxJava Observable. fromCallable defers the HTTP call until
 * subscription, and each new subscription sends a fresh request. No scheduler is set here, so the
 * call runs on the subscribing thread. An exception from execute, or a null result, reaches
 * subscribers as onError.
 */
package com.ralsadex.chatbird.payment;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.EasyHttp;
import com.hjq.http.model.ResponseClass;
import com.ralsadex.chatbird.payment.api.OrderApi;

import io.reactivex.Observable;

public class OrderRepository {
    public Observable<OrderApi.Bean> diamondOrder(LifecycleOwner lifecycleOwner, String userId, int productId, String payType) {
        // The order request runs synchronously once the observable is subscribed.
        return Observable.fromCallable(() -> EasyHttp.post(lifecycleOwner)
                .api(new OrderApi().setUserId(userId).setProductId(productId).setPayType(payType))
                .execute(new ResponseClass<OrderApi.Bean>() {
                }));
    }
}
