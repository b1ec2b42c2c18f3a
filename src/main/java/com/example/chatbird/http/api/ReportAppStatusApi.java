/*
 * Reports an app status for a user together with the app version. Values are set through chained
 * setters, and the two getters expose status and userId to code that holds the request; Bean adds
 * nothing to BaseResponse.
 */
package com.example.chatbird.http.api;

import com.example.chatbird.http.model.BaseResponse;
import com.hjq.http.config.IRequestApi;

public class ReportAppStatusApi implements IRequestApi {

    private Integer status;
    private String userId;
    /**
     * A primitive, so it holds 0 until setAppVersion is called, whereas status and userId stay
     * null when their setters are skipped.
     */
    private int appVersion;

    @Override
    public String getApi() {
        return "/virtual-person-api/app/reportAppStatus";
    }

    public Integer getStatus() {
        return status;
    }

    public String getUserId() {
        return userId;
    }

    public ReportAppStatusApi setAppVersion(int appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    public ReportAppStatusApi setStatus(Integer status) {
        this.status = status;
        return this;
    }

    public ReportAppStatusApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public static class Bean extends BaseResponse {

    }
}
