/*
 * Wraps either data or an error message for LiveData observers. hasData checks only data, so
 * success(null) looks like a failure to callers, while a failure may carry empty or null error
 * text.
 */
package com.example.chatbird.viewmodel;

import androidx.annotation.Nullable;

public class ViewResult<T> {
    public  T data;
    @Nullable
    public  String error;

    public ViewResult(T data, @Nullable String error) {
        this.data = data;
        this.error = error;
    }

    public static <T> ViewResult<T> failure(String error) {
        return new ViewResult<>(null, error);
    }

    public static <T> ViewResult<T> success(T data) {
        return new ViewResult<>(data, null);
    }

    public T getData() {
        return data;
    }

    public String getError() {
        return error;
    }

    public boolean hasData() {
        return data != null;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setError(String error) {
        this.error = error;
    }

}
