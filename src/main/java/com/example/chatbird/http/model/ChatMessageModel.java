/*
 * Groups a history message bean and a picture record bean as two public fields of one object.
 */
package com.example.chatbird.http.model;

import com.example.chatbird.http.api.GetHistoryMessagesApi;
import com.example.chatbird.http.api.PictureRecordListApi;

public class ChatMessageModel {
    //历史消息体
    public GetHistoryMessagesApi.Bean messageBean;

    //图像
    public PictureRecordListApi.Bean picBean;
}
