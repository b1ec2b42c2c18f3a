/*
 * Handles a long press on a chat message's view by opening the shared popup of the dialog list
 * text view for that message and attaching an action listener, using the four values fixed at
 * construction.
 */
package com.example.chatbird.views.dialogue;

import chat.ChatMessage;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class LongClickListener implements View.OnLongClickListener {
    public final DialogListTextView dialogListTextView;
    public final View mTextView;
    public final RecyclerView recyclerView;
    public final ChatMessage chatMessage;

    public LongClickListener(DialogListTextView dialogListTextView, View mTextView, RecyclerView recyclerView, ChatMessage chatMessage) {
        this.dialogListTextView = dialogListTextView;
        this.mTextView = mTextView;
        this.recyclerView = recyclerView;
        this.chatMessage = chatMessage;
    }

    @Override
    public boolean onLongClick(View v) {
        dialogListTextView.popupWindow.showPopuWindowMsg(mTextView,recyclerView,chatMessage);
        // The action listener wraps a PopupLongClickListener built from the same four values, so
        // popup actions act on this message.
        dialogListTextView.popupWindow.setOnChatSmallPopuWindowListener(chatMessage, new PopupActionListener(new PopupLongClickListener(dialogListTextView, mTextView, recyclerView, chatMessage)));
        // Returning true marks the long press as consumed.
        return true;
    }
}
