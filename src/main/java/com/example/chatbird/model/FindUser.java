package com.example.chatbird.model;

public class FindUser {   //用于后台返回 的数据类

    public String name;   //名字

    public String tag;    //标签里面 放的内容

    public String content; // 描述性文字

    /**
     * Kept as a String, unlike the int type in Chat.
     */
    public String type;  // 类型
}
