/*
 * Reports a popup challenge for the character pid and the user userId, both set through chained
 * setters. The reply extends BaseResponse with a string data field.
 */
package com.example.chatbird.http.api;

import com.example.chatbird.http.model.BaseResponse;
import com.hjq.http.config.IRequestApi;

public class ReportPopupChallengeApi implements IRequestApi {

    private String pid;
    private String userId;

    @Override
    public String getApi() {
        return "/virtual-person-api/user/reportPopupChallenge";
    }

    public ReportPopupChallengeApi setPid(String pid) {
        this.pid = pid;
        return this;
    }

    public ReportPopupChallengeApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public static class Bean extends BaseResponse {

        /**
         * Success
         */
        public String data;
    }
}
