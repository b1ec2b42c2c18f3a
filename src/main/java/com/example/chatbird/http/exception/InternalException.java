/*
 * ApiException subtype for internal errors, passing the code and message straight to ApiException.
 */
package com.example.chatbird.http.exception;

/**
 * 内部错误
 */
public class InternalException extends ApiException {
    public InternalException(String errorCode, String errorMessage) {
        super(errorCode, errorMessage);
    }
}
