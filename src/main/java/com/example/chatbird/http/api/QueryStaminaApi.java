package com.example.chatbird.http.api;

import com.example.chatbird.http.model.BaseResponse;
import com.hjq.http.config.IRequestApi;

/**
 * The chat stamina left to the user (sending a message needs some) and the assist replies left.
 */
public class QueryStaminaApi implements IRequestApi {

    @Override
    public String getApi() {
        return "/virtual-person-api/user/queryStamina";
    }

    public static class Bean extends BaseResponse {
        public Data data;

        public static class Data {
            public int chatStamina;
            public int assistReplyStamina;
        }
    }
}
