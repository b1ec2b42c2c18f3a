/*
 * Asks the server to send a verification code to the number set through setMobile. The reply's
 * data is a plain string, next to statusCode, errorCode and message.
 */
package com.example.chatbird.http.api;

import com.hjq.http.config.IRequestApi;

import java.io.Serializable;

public class LoginSendCodeApi implements IRequestApi {

    private String mobile;

    @Override
    public String getApi() {
        return "/virtual-person-api/user/sendVerifyCodeApp";
    }

    /**
     * Returns this so the call can be chained.
     */
    public LoginSendCodeApi setMobile(String mobile) {
        this.mobile = mobile;
        return this;
    }

    public static class Bean implements Serializable {

        /**
         * data
         */
        public   String data;

        public   int statusCode;
        public   String errorCode;
        public   String message;
    }
}
