package com.example.chatbird.ui.activity;

public class ChatActivity$a implements FloatCallback {
    public final ChatActivity this$0;

    public ChatActivity$a(ChatActivity chatActivity) {
        this.this$0 = chatActivity;
    }

    /**
     * The scroll is posted to the list so it runs on a later loop pass. The target is the item
     * count, one past the last index.
     */
    @Override
    public void onChanged(float value) {
        this.this$0.rcChatHistoryView.post(() -> {
            this.this$0.scrollToPosition(this.this$0.msgAdapter.getItemCount());
        });
    }
}
