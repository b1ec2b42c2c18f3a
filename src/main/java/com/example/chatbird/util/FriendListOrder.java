package com.example.chatbird.util;

import com.example.chatbird.views.chat.ChatListModel;

import java.util.Collections;
import java.util.List;

/**
 * Orders the friend list in place: pinned friends first (latest pin on top), then by the time of
 * the latest message, newest first.
 */
public class FriendListOrder {

    public static void friendListOrder(List<ChatListModel> list) {
        if (list == null) {
            return;
        }
        Collections.sort(list, (a, b) -> {
            if (a.pinTime != b.pinTime) {
                return Long.compare(b.pinTime, a.pinTime);
            }
            return Long.compare(b.createTime, a.createTime);
        });
    }
}
