/*
 * Request to the updateUserInfo endpoint whose changed values come from a caller-built map rather
 * than from class fields. The map is keyed by the constants in UpdateModel and read back through
 * getRequestMap.
 */
package com.example.chatbird.http.api;

import com.example.chatbird.http.model.BaseResponse;
import com.hjq.http.annotation.HttpIgnore;
import com.hjq.http.config.IRequestApi;

import java.util.Map;

public class UpdateUserInfoApi implements IRequestApi {

    @Override
    public String getApi() {
        return "/virtual-person-api/user/updateUserInfo";
    }
    @HttpIgnore
    private Map<String, Object> requestBody;

    /**
     * Returns the stored map itself, not a copy, so later edits the caller makes to that map show
     * through here.
     */
    public Map<String, Object> getRequestMap() {
        return requestBody;
    }

    public void setRequestBody(Map<String, Object> requestBody) {
        this.requestBody = requestBody;
    }

    /**
     * Each constant's value equals its own name, so map.put(UpdateModel.nickname, "x") yields the
     * key "nickname".
     */
    public static class UpdateModel {
        public static final String id = "id";
        public static final String userId = "userId";
        public static final String nickname = "nickname";
        public static final String avatar = "avatar";
        public static final String gender = "gender";
        public static final String birthday = "birthday";
        public static final String signature = "signature";
        public static final String teenagerPassword = "teenagerPassword";
        public static final String updateTime = "updateTime";
    }

    public static class Bean extends BaseResponse {
        public String data;
    }
}
