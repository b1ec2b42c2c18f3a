/*
 * Updates a user's push settings. enabled and enabledNotify are Integers set through chained
 * setters alongside userId, and the reply extends BaseResponse with a string data field.
 */
package com.example.chatbird.http.api;

import com.example.chatbird.http.model.BaseResponse;
import com.hjq.http.config.IRequestApi;

public class SetPushStatusApi implements IRequestApi {

    /**
     * Boxed, so either value stays null when its setter is not called; this class does not define
     * which numbers the two fields take.
     */
    private Integer enabled;
    private Integer enabledNotify;
    private String userId;

    @Override
    public String getApi() {
        return "/virtual-person-api/user/setPushStatus";
    }

    public SetPushStatusApi setEnabled(Integer enabled) {
        this.enabled = enabled;
        return this;
    }

    public SetPushStatusApi setEnabledNotify(Integer enabledNotify) {
        this.enabledNotify = enabledNotify;
        return this;
    }

    public SetPushStatusApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public static class Bean extends BaseResponse {
        public String data;
    }

    /** The push settings' result as UserViewModel's pushStatus holds it. */
    public static class DataDTO {
    }
}
