/*
 * Requests the shareUrl path with no parameters. Bean declares its own data, statusCode, errorCode
 * and message instead of extending BaseResponse.
 */
package com.example.chatbird.http.api;

import com.hjq.http.config.IRequestApi;

public class ShareLinkApi implements IRequestApi {
    @Override
    public String getApi() {
        return "/virtual-person-api/user/shareUrl";
    }

    public static class Bean  {


        /**
         * data
         */
        public String data;
        public   int statusCode;
        public   String errorCode;
        public   String message;
    }
}
