/*
 * Account deletion request sent with no parameters; Bean holds the reply's data string.
 */
package com.example.chatbird.http.api;

import com.example.chatbird.http.model.BaseResponse;
import com.hjq.http.config.IRequestApi;

/**
 * 注销账号
 */
public class DeactivateAccountApi implements IRequestApi {

    @Override
    public String getApi() {
        return "/virtual-person-api/user/deleteAccount";
    }

    public static class Bean extends BaseResponse{
        /**
         * 响应数据
         */
        public String data;
    }
}
