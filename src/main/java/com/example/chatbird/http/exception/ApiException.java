/*
 * Carries a server error code next to the message for failed API calls. Because it extends
 * IOException, OkHttp interceptors, whose intercept declares only IOException, can throw it and
 * its subclasses. The string constants are the codes that InternalInterceptor compares against the
 * errorCode field of response JSON.
 */
package com.example.chatbird.http.exception;

import java.io.IOException;

public class ApiException extends IOException {
    public static final String USER_TOKEN_INVALID = "userTokenInvalid";

    public static final String SMS_DAILY_LIMIT_EXCEEDED = "SmsDailyLimitExceeded";

    public static final String GUEST_LOGIN_FAILED = "guestLoginFailed";

    public static final String INVALID_PARAMETER = "InvalidParameter";
    public static final String REQUEST_LIMIT_EXCEEDED = "RequestLimitExceeded";
    public static final String AUTH_FAILURE = "AuthFailure";
    //验证码错误;
    public static final String VERIFY_CODE_INVALID = "VerifyCodeInvalid";
    //用户密码错误
    public static final String INCORRECT_PASSWORD = "IncorrectPassword";
    //该账号已被冻结
    public static final String USER_DISABLED = "UserDisabled";
    //内部错误
    public static final String INTERNAL_ERROR = "InternalError";
    //无权限
    public static final String NO_PERMISSION = "NoPermission";

    /**
     * Public and mutable, and kept apart from the message, which getMessage() returns.
     */
    public String errorCode;

    public ApiException(String errorCode, String errorMessage) {
        super(errorMessage);
        this.errorCode = errorCode;
    }
}
