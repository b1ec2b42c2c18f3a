/*
 * Supplies compose() transformers for each RxJava stream type that run subscription work on the io
 * scheduler and deliver results on the Android main thread. Each factory logs once when called,
 * that is, when the transformer is built, not per subscription.
 */
package com.example.chatbird.rxjava;

import com.example.chatbird.util.LogUtils;

import io.reactivex.FlowableTransformer;
import io.reactivex.MaybeTransformer;
import io.reactivex.ObservableTransformer;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 使用RxJava进行线程转换
 */

public class RxThreadCompose {

    private static final String TAG = RxThreadCompose.class.getSimpleName();

    public static <T> FlowableTransformer<T, T> flowableToMain() {
        LogUtils.d(TAG, "flowableToMain");
        // subscribeOn sets where upstream subscription and its work run; observeOn then moves only
        // downstream signals, so callbacks reach the main thread.
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> MaybeTransformer<T, T> maybeToMain() {
        LogUtils.d(TAG, "maybeIoToMain");
        return tObservable -> tObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> ObservableTransformer<T, T> observableToMain() {
        LogUtils.d(TAG, "observableIoToMain");
        return tObservable -> tObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> ObservableTransformer<T, T> observableToMainDelayError() {
        LogUtils.d(TAG, "observableIoToMain");
        // Passing true holds an error until already queued items reach the main thread; without it
        // the error can cut ahead and drop them.
        return tObservable -> tObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread(), true);
    }

    public static <T> SingleTransformer<T, T> singleToMain() {
        LogUtils.d(TAG, "singleToMain");
        return tObservable -> tObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
