/*
 * ApiException subtype for invalid parameters, adding no state beyond the code and message.
 */
package com.example.chatbird.http.exception;

/**
 * 无效参数异常
 */
public class InvalidParameterException extends ApiException {
    public InvalidParameterException(String errorCode, String errorMessage) {
        super(errorCode, errorMessage);
    }
}
