/*
 * Pins the friend identified by pid for the user identified by userId. Both values are set through
 * chained setters, and the reply's data is a string.
 */
package com.example.chatbird.http.api;

import com.hjq.http.config.IRequestApi;

public class PinFriendApi implements IRequestApi {
    private String pid;
    private String userId;

    @Override
    public String getApi() {
        return "/virtual-person-api/user/pinFriend";
    }

    public PinFriendApi setPid(String pid) {
        this.pid = pid;
        return this;
    }

    public PinFriendApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public static class Bean {
        /**
         * true
         * false
         */
        public String data;
    }
}
