/*
 * Long-press handler that opens the shared popup for one message and registers a
 * PopupActionListener, so the result returns to the owning DialogListTextView.
 */
package com.example.chatbird.views.dialogue;

import chat.ChatMessage;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class PopupLongClickListener implements View.OnLongClickListener {

    public final DialogListTextView dialogView;
    public final View targetView;
    public final RecyclerView recyclerView;
    public final ChatMessage message;

    public PopupLongClickListener(DialogListTextView dialogView, View targetView, RecyclerView recyclerView, ChatMessage message) {
        this.dialogView = dialogView;
        this.targetView = targetView;
        this.recyclerView = recyclerView;
        this.message = message;
    }

    /**
     * Anchors the popup at the stored targetView rather than at the pressed view v, then registers
     * the result listener; returning true consumes the long press so no click follows.
     */
    @Override
    public boolean onLongClick(View v) {
        //长按弹出窗口
        dialogView.popupWindow.showPopuWindowMsg(targetView, recyclerView, message);
        dialogView.popupWindow.setOnChatSmallPopuWindowListener(message, new PopupActionListener(this));
        return true;
    }

}
