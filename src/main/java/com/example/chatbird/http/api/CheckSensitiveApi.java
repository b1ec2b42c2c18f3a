/*
 * Asks whether some content is sensitive for a given user and pid; Bean.Data returns the verdict,
 * an error message and the matched word.
 */
package com.example.chatbird.http.api;

import com.hjq.http.config.IRequestApi;

public class CheckSensitiveApi implements IRequestApi {

    /** 用户ID */

    public String userId;

    /** 虚拟人物ID */
    public String pid;

    /** 需要检测是否敏感的内容 */
    public String content;

    @Override
    public String getApi() {
        return "/virtual-person-api/chat/checkSensitive";
    }
    /**
     * Chaining setters; any field not set stays null.
     */
    public CheckSensitiveApi setContent(String content) {
        this.content = content;
        return this;
    }

    public CheckSensitiveApi setPid(String pid) {
        this.pid = pid;
        return this;
    }

    public CheckSensitiveApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public static class Bean {

        public Data data;
        public static class Data {
            /**
             * Stays false unless the reply sets it.
             */
            public boolean isSensitive;
            public String errorMessage;
            public String sensitiveWord;
        }
    }
}
