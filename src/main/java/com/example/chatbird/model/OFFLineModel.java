/*
 * Adds a user id to the message type inherited from BaseMessageModel.
 */
package com.example.chatbird.model;

// 客户端 离线连接传给服务器
public class OFFLineModel extends BaseMessageModel{
    public String userId;
}
