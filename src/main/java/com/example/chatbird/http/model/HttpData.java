package com.example.chatbird.http.model;

/**
 * The server's envelope with its data typed: {statusCode, errorCode, message, data}.
 */
public class HttpData<T> extends BaseResponse {

    private T data;

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
