/*
 * Builds a feedback submission from contact, text, log file address, user id, message id, type and
 * an image list. Each value is set through a setter that returns the request for chaining, and
 * Bean holds the single string the server returns in data.
 */
package com.example.chatbird.http.api;

import com.hjq.http.config.IRequestApi;

import java.util.ArrayList;

/**
 * 添加反馈
 */

public class AddFeedBackApi implements IRequestApi {

    @Override
    public String getApi() {
        return "/virtual-person-api/feedback/add";
    }

    /**
     * 联系方式
     */
    private String contact;

    /**
     * 反馈内容
     */
    private String feedback;

    /**
     * 反馈日志文件地址
     */
    private String logFileUrl;

    /**
     * 用户Id
     */
    private String userId;

    /**
     * 聊天消息Id
     */
    private String messageId;


    /**
     * 反馈类型
     */
    private int type;

    /**
     * Starts empty, so a request without setImages carries an empty list; setImages(null) replaces
     * it with null.
     */
    private ArrayList<String> images = new ArrayList<>();

    /**
     * The only getter; the other fields are written by setters and not read back here.
     */
    public String getLogFileUrl() {
        return logFileUrl;
    }

    public AddFeedBackApi setContact(String contact) {
        this.contact = contact;
        return this;
    }

    public AddFeedBackApi setFeedback(String feedback) {
        this.feedback = feedback;
        return this;
    }

    /**
     * Keeps the caller's list object itself, so later changes to that list show in this request.
     */
    public AddFeedBackApi setImages(ArrayList<String> images) {
        this.images = images;
        return this;
    }

    public AddFeedBackApi setLogFileUrl(String logFileUrl) {
        this.logFileUrl = logFileUrl;
        return this;
    }

    public AddFeedBackApi setMessageId(String messageId) {
        this.messageId = messageId;
        return this;
    }

    /**
     * type stays 0 unless set.
     */
    public AddFeedBackApi setType(int type) {
        this.type = type;
        return this;
    }

    public AddFeedBackApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public static class Bean {

        public String data;

        @Override
        public String toString() {
            // Quotes data, so a null value prints as data='null'.
            return "Bean{" +
                    "data='" + data + '\'' +
                    '}';
        }
    }
}
