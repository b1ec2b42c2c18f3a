/*
 * Request to the updateVisitCount endpoint with userId, pid and visitCount as public fields. Its
 * setters return void, so unlike the other requests here they cannot be chained.
 */
package com.example.chatbird.http.api;

import com.hjq.http.config.IRequestApi;

public class UpdateVisitCountApi implements IRequestApi {
    /**
     * These start as empty strings and 0 rather than null, so an unset field still holds a value.
     */
    public String userId = "";
    public String pid = "";
    public int visitCount = 0;

    @Override
    public String getApi() {
        return "/virtual-person-api/chatPerson/updateVisitCount";
    }

    public String getPid() {
        return pid;
    }

    public String getUserId() {
        return userId;
    }

    public int getVisitCount() {
        return visitCount;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVisitCount(int visitCount) {
        this.visitCount = visitCount;
    }

    /**
     * Declares its own errorCode, message and statusCode fields instead of extending BaseResponse.
     */
    public static class Bean {

        public boolean data;
        public String errorCode;
        public String message;
        public String statusCode;
    }
}
