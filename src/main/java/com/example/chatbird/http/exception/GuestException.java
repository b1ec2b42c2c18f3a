/*
 * ApiException subtype that InternalInterceptor throws when the guest sign-in call itself fails
 * authentication.
 */
package com.example.chatbird.http.exception;

/**
 * 游客异常
 */
public class GuestException extends ApiException {

    public GuestException(String errorCode, String errorMessage) {
        super(errorCode, errorMessage);
    }
}
