/*
 * Signs the user out. The request has no fields, getApi returns the public API constant, and the
 * reply extends BaseResponse with a string data.
 */
package com.example.chatbird.http.api;

import com.example.chatbird.http.model.BaseResponse;
import com.hjq.http.config.IRequestApi;

public class SignOutApi implements IRequestApi {
    @Override
    public String getApi() {
        return API;
    }

    public final static String API = "/virtual-person-api/user/signOut";//退出登录

    public final static class Bean extends BaseResponse {

        /**
         * 退出登录
         */
        public  String data;
    }


}
