/*
 * Turns teenager mode on with a password set through setPassword. userId is kept on the object
 * but, being marked @HttpIgnore, is not among the request parameters.
 */
package com.example.chatbird.http.api;

import com.example.chatbird.http.model.BaseResponse;
import com.hjq.http.annotation.HttpIgnore;
import com.hjq.http.config.IRequestApi;

public class TurnOnTeenagerApi implements IRequestApi {

    @HttpIgnore
    public String userId;
    public String password;

    @Override
    public String getApi() {
        return "/virtual-person-api/user/turnOnTeenagerMode";
    }

    public TurnOnTeenagerApi setPassword(String password) {
        this.password = password;
        return this;
    }

    public TurnOnTeenagerApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public static class Bean extends BaseResponse {
        public String data;
    }
}
