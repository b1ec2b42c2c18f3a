/*
 * Deletes chat history messages for one person; the caller sets personId and the list of message
 * ids through chaining setters, and Bean holds the reply's data string.
 */
package com.example.chatbird.http.api;

import com.hjq.http.config.IRequestApi;

import java.util.ArrayList;

public class DeleteHistoryMessagesApi implements IRequestApi {


    @Override
    public String getApi() {
        return "/virtual-person-api/chatMessage/deleteHistoryMessages";
    }


    /** 虚拟人物ID */
    public String personId;

    /**
     * Stores the caller's list itself, so changes made to it before sending show up in the
     * request.
     */
    public DeleteHistoryMessagesApi setMessageIds(ArrayList<String> messageIds) {
        this.messageIds = messageIds;
        return this;
    }

    /**
     * personId stays null unless set.
     */
    public DeleteHistoryMessagesApi setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    /** 需要删除记录的id 列表 */
    public ArrayList<String> messageIds;


    public static class Bean {
        public String data;
    }

    public static class Item {
        public String item;
    }
}
