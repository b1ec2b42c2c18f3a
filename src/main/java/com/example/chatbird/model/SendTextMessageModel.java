/*
 * Outgoing text message from a user to a virtual person, with two boolean assist flags.
 */
package com.example.chatbird.model;

/**
 * 发送文字消息
 */
public class SendTextMessageModel {
    public String messageType;
    public String messageId;
    public String userId;
    public String virtualPersonId;
    public String content;
    public boolean assistHint;
    public boolean assistReply;
}
