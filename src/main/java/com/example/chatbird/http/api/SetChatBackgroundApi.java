/*
 * Sets the chat background of the character pid to url for userId through the setFriendBackground
 * path. The fields are public and also have chained setters, and the reply's data is a primitive
 * boolean.
 */
package com.example.chatbird.http.api;

import com.hjq.http.config.IRequestApi;

public class SetChatBackgroundApi implements IRequestApi {

    public String pid;
    public String url;
    public String userId;

    @Override
    public String getApi() {
        return "/virtual-person-api/chatPerson/setFriendBackground";
    }

    public SetChatBackgroundApi setPid(String pid) {
        this.pid = pid;
        return this;
    }

    public SetChatBackgroundApi setUrl(String url) {
        this.url = url;
        return this;
    }

    public SetChatBackgroundApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public static class Bean {

        /**
         * true
         */
        public boolean data;

    }

}
