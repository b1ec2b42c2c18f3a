/*
 * ApiException subtype that InternalInterceptor throws when a response carries the NoPermission
 * error code.
 */
package com.example.chatbird.http.exception;

/**
 * 无权限异常
 */
public class NoPermissionException extends ApiException {
    public NoPermissionException(String errorCode, String errorMessage) {
        super(errorCode, errorMessage);
    }
}
