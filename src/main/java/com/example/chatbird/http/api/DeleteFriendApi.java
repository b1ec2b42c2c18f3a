/*
 * Request to remove a friend, built like the add-friend request: userId, pid and createTime are
 * set through chaining setters, and Bean holds the reply's data string.
 */
package com.example.chatbird.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * 删除好友
 */
public class DeleteFriendApi implements IRequestApi {

    @Override
    public String getApi() {
        return "/virtual-person-api/user/deleteFriend";
    }

    /** 主机人物ID */
    public String userId;
    /** 好友人物ID */
    public String pid;
    /** 添加时间戳 */
    public long createTime;

    /**
     * createTime stays 0 if never set.
     */
    public DeleteFriendApi setCreateTime(long createTime) {
        this.createTime = createTime;
        return this;
    }

    public DeleteFriendApi setPid(String pid) {
        this.pid = pid;
        return this;
    }

    public DeleteFriendApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public final static class Bean  {
        public String data;

        @Override
        public String toString() {
            // data is quoted, so a null value prints as data='null'.
            return "Bean{" +
                    "data='" + data + '\'' +
                    '}';
        }
    }
}
