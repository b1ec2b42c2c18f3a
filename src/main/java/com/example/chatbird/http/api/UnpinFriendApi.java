/*
 * Describes the request to the user unpinFriend endpoint: the relative path plus pid and userId,
 * which are set through setters that return this so calls chain. The reply Bean holds one data
 * string.
 */
package com.example.chatbird.http.api;

import com.hjq.http.config.IRequestApi;

public class UnpinFriendApi implements IRequestApi {
    private String pid;
    private String userId;

    @Override
    public String getApi() {
        return "/virtual-person-api/user/unpinFriend";
    }

    public UnpinFriendApi setPid(String pid) {
        this.pid = pid;
        return this;
    }

    public UnpinFriendApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public static class Bean {
        public String data;
    }
}
