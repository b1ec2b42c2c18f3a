package com.example.chatbird.ui.activity;

import androidx.lifecycle.Observer;

import com.example.chatbird.model.ChatTextMessageModel;

public class ChatActivity$30 implements Observer<ChatTextMessageModel> {
    public final ChatActivity this$0;

    public ChatActivity$30(ChatActivity chatActivity) {
        this.this$0 = chatActivity;
    }

    /**
     * Always hands off to the UI thread; runOnUiThread runs the task inline if the caller is
     * already there.
     */
    public void dispatchMessage(ChatTextMessageModel chatTextMessageModel) {
        this.this$0.runOnUiThread(new ChatActivity$30$1(this, chatTextMessageModel));
    }

    @Override
    public void onChanged(ChatTextMessageModel chatTextMessageModel) {
        dispatchMessage((ChatTextMessageModel) chatTextMessageModel);
    }

}
