/*
 * Wraps another observer so that a value of the wrong type is only logged and does not crash the
 * observer callback.
 */
package com.example.chatbird.bus;

import androidx.lifecycle.Observer;

public class SafeCastObserver<T> implements Observer<T> {
    /**
     * Kept as a raw Observer, so any T passes through without a compile-time check.
     */
    public final Observer delegate;

    public SafeCastObserver(Observer delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onChanged(T value) {
        try {
            //如果数据类型不同的话 会抛出ClassCastException 捕捉异常不让程序崩溃
            delegate.onChanged(value);
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }
}
