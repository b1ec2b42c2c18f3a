package com.hjq.http.listener;

import okhttp3.Call;

/**
 * Stand-in for EasyHttp (com.hjq.http), which no registry serves: the callbacks of
 * request(listener), all on the main thread, and only while the request's lifecycle owner is
 * not destroyed: onStart, then onSucceed or onFail, then onEnd.
 */
public interface OnHttpListener<T> {

    default void onStart(Call call) {
    }

    void onSucceed(T result);

    void onFail(Exception e);

    default void onEnd(Call call) {
    }
}
