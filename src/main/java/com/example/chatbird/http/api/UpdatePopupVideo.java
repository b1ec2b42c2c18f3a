/*
 * Request to the updatePopupVideo endpoint carrying a single pid, set through a chainable setter;
 * its reply Bean adds a boolean data to BaseResponse.
 */
package com.example.chatbird.http.api;

import com.example.chatbird.http.model.BaseResponse;
import com.hjq.http.config.IRequestApi;

public class UpdatePopupVideo implements IRequestApi {

    public String pid;

    @Override
    public String getApi() {
        return "/virtual-person-api/chatPerson/updatePopupVideo";
    }

    public UpdatePopupVideo setPid(String pid) {
        this.pid = pid;
        return this;
    }

    public static class Bean extends BaseResponse {
        /**
         * Primitive, so it reads false when the reply has no data key.
         */
        public boolean data;
    }
}
