/*
 * ApiException subtype for authentication failures, passing the code and message through
 * unchanged.
 */
package com.example.chatbird.http.exception;

/**
 * 鉴权异常
 */
public class AuthException extends ApiException {
    public AuthException(String errorCode, String errorMessage) {
        super(errorCode, errorMessage);
    }
}
