/*
 * Message fields for type, virtual person id and user id, extended by IntimacyUpgradeMessageModel.
 */
package com.example.chatbird.model;

/**
 * 接受这边的 Message 来自于虚拟人物
 */
public class MessageModel {
    public String messageType;
    public String virtualPersonId;
    public String userId;
}
