/*
 * Sends a registrationId for userId to the server, both set through chained setters. Bean declares
 * no fields, so nothing from the reply body is kept.
 */
package com.example.chatbird.http.api;

import com.hjq.http.config.IRequestApi;

public class ReportRegistrationIdApi implements IRequestApi {

    private String registrationId;
    private String userId;

    @Override
    public String getApi() {
        return "/virtual-person-api/user/reportRegistrationId";
    }

    public ReportRegistrationIdApi setRegistrationId(String registrationId) {
        this.registrationId = registrationId;
        return this;
    }

    public ReportRegistrationIdApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public static class Bean {
    }
}
