/*
 * Sends one user message to a virtual person and describes the reply. The caller fills messageId,
 * content, messageType and virtualPersonId through chaining setters. Bean carries the answer
 * content together with its own message id, the id of the request message it answers, a request
 * id, a timestamp, a role, an assisting pid and an error message.
 */
package com.example.chatbird.http.api;

import com.hjq.http.config.IRequestApi;

public class ChatApi implements IRequestApi {

    /**
     * 用户发起的消息的id
     */
    private String messageId;

    /**
     * 对话内容
     */
    private String content;

    /**
     * 消息类型
     */
    private String messageType;

    /**
     * 需要聊天的虚拟人物ID
     */
    private String virtualPersonId;

    @Override
    public String getApi() {
        return "/virtual-person-api/chat/v1";
    }

    /**
     * Each setter returns this, so a request reads as one chain of set calls.
     */
    public ChatApi setContent(String content) {
        this.content = content;
        return this;
    }

    public ChatApi setMessageId(String messageId) {
        this.messageId = messageId;
        return this;
    }

    public ChatApi setMessageType(String messageType) {
        this.messageType = messageType;
        return this;
    }

    public ChatApi setVirtualPersonId(String virtualPersonId) {
        this.virtualPersonId = virtualPersonId;
        return this;
    }

    public static class Bean {
        /** 消息时间戳 */
        public long createTime;

        /** 消息ID */
        public String messageId;

        /** 请求ID */
        public String requestId;

        /** 请求消息ID */
        public String requestMessageId;

        /** 回答内容 */
        public String content;

        /**
         * role is an int; no values for it are defined here.
         */
        public int role;

        public String messageType;

        public String virtualPersonId;

        public String assistPid;

        /**
         * Null unless the reply carries an error.
         */
        public String errorMsg;


        @Override
        public String toString() {
            // requestId and errorMsg are printed without quotes, unlike the other strings.
            return "Bean{" +
                    "messageType='" + messageType + '\'' +
                    ", virtualPersonId='" + virtualPersonId + '\'' +
                    ", assistPid='" + assistPid + '\'' +
                    ", content='" + content + '\'' +
                    ", messageId='" + messageId + '\'' +
                    ", requestMessageId='" + requestMessageId + '\'' +
                    ", requestId=" + requestId +
                    ", createTime=" + createTime +
                    ", role=" + role +
                    ", errorMsg=" + errorMsg +
                    '}';
        }
    }
}
