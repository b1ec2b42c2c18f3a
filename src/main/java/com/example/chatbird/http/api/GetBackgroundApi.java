/*
 * Describes the request that fetches a background image value for a pid and userId pair, and the
 * reply it maps into. Both setters return this, so a caller can chain them before sending.
 */
package com.example.chatbird.http.api;

import com.hjq.http.config.IRequestApi;

public class GetBackgroundApi implements IRequestApi {
    @Override
    public String getApi() {
        return "/virtual-person-api/chatPerson/getBackgroundImage";
    }

    private String pid;

    private String userId;

    public String getPid() {
        return pid;
    }

    public String getUserId() {
        return userId;
    }

    public GetBackgroundApi setPid(String pid) {
        this.pid = pid;
        return this;
    }

    public GetBackgroundApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    /**
     * Holds the reply's data as a plain String; unlike many replies in this package, it does not
     * extend BaseResponse.
     */
    public static final class Bean {
        private String data;

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }
    }
}
