/*
 * Holds one chat-list row as plain public fields, filled by ChatListLoader from a friend entry,
 * bound to the row layout and posted through the event bus on click.
 */
package com.example.chatbird.views.chat;

import com.example.chatbird.base.ItemData;
import com.example.chatbird.model.RoleGuidance;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable, so a non-null guidance can only be serialized if RoleGuidance is Serializable too.
 */
public class ChatListModel extends ItemData implements Serializable {

    public String listBackground;
    public String name;
    public String content;
    public String createTimeStr;
    public String messageType;
    public String avatar;
    /**
     * Key of the cached chat map; unread counts are matched by this value.
     */
    public String pid;
    public long pinTime;
    /**
     * Latest message time in seconds; createTimeStr is the formatted display form derived from it.
     */
    public long createTime;
    public double friendIntimacy;
    public String background;
    public String intro;
    public ArrayList<String> labels;
    /**
     * Not sent by the server; carried over from the cached entry with the same pid, otherwise 0.
     */
    public int unReadCount = 0;
    public boolean isFriend;
    // 圈子id
    public long circleId;
    // 视频
    public String videoUrl;
    // 访问次数
    public int visitCount = 0;
    // 启动聊天界面是否弹出视频
    public int popupVideo;
    // 角色指导语
    public RoleGuidance guidance;

    /**
     * Leaves out guidance.
     */
    @Override
    public String toString() {
        return "ChatListModel{" +
                "listBackground='" + listBackground + '\'' +
                ", name='" + name + '\'' +
                ", content='" + content + '\'' +
                ", createTimeStr='" + createTimeStr + '\'' +
                ", messageType='" + messageType + '\'' +
                ", avatar='" + avatar + '\'' +
                ", pid='" + pid + '\'' +
                ", pinTime=" + pinTime +
                ", createTime=" + createTime +
                ", friendIntimacy=" + friendIntimacy +
                ", background='" + background + '\'' +
                ", intro='" + intro + '\'' +
                ", labels=" + labels +
                ", unReadCount=" + unReadCount +
                ", isFriend=" + isFriend +
                ", circleId=" + circleId +
                ", videoUrl='" + videoUrl + '\'' +
                ", visitCount=" + visitCount +
                ", popupVideo=" + popupVideo +
                '}';
    }
}
