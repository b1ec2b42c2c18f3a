package com.example.chatbird.model;

/**
 * 保存有对方头像 json 对象的消息
 * 类型、内容、对方名字
 */
public class Chat {
    /**
     * Starts at 0 until a type is assigned.
     */
    public int type = 0;// 消息单类型

    public String content;// 文本消息

    public String name; //人物名称

    public String image; //人物头像

    public String audio;
}
