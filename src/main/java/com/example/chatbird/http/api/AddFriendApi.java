/*
 * Request to add a friend, carrying userId, pid and createTime set through chaining setters; its
 * Bean reply holds one data string.
 */
package com.example.chatbird.http.api;

import com.example.chatbird.http.model.BaseResponse;
import com.hjq.http.config.IRequestApi;

/**
 * 添加好友
 */
public class AddFriendApi implements IRequestApi {

    @Override
    public String getApi() {
        return "/virtual-person-api/user/addFriend";
    }

    /** 主机人物ID */
    public String userId;
    /** 好友人物ID */
    public String pid;
    /** 添加时间戳 */
    public long createTime;

    /**
     * The caller supplies the timestamp; it stays 0 if never set.
     */
    public AddFriendApi setCreateTime(long createTime) {
        this.createTime = createTime;
        return this;
    }

    public AddFriendApi setPid(String pid) {
        this.pid = pid;
        return this;
    }

    public AddFriendApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public final static class Bean extends BaseResponse {
        /**
         * Null when the reply has no data.
         */
        public String data;
    }
}
