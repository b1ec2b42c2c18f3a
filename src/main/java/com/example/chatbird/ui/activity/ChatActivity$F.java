package com.example.chatbird.ui.activity;

import androidx.lifecycle.Observer;

import event.EventBus;
import event.EventType;

import s6.Pair2;

public class ChatActivity$F implements Observer<Pair2> {
    public final ChatActivity this$0;

    public ChatActivity$F(ChatActivity chatActivity) {
        this.this$0 = chatActivity;
    }

    /**
     * The bottom sheet closes even for null input. A second value that is not an Integer becomes
     * position -1. The detail page opens 500 ms later, after the close.
     */
    public void openVirtualDetail(Pair2 pair2) {
        if (EventBus.getInstance().getCurrentType() != EventType.PUSH_BOTTOM_CLOSE) {
            EventBus.getInstance().setCurrentType(EventType.PUSH_BOTTOM_CLOSE);
        }
        if (pair2 == null) {
            return;
        }
        final String str = (String) pair2.getFirst();
        final int position = pair2.getSecond() instanceof Integer ? ((Integer) pair2.getSecond()).intValue() : -1;
        this.this$0.postDelayed(() ->
                        VirtualDetailActivity.start(this.this$0.getContext(), str, ChatActivity.class.getSimpleName(), position),
                500);
    }

    @Override
    public void onChanged(Pair2 pair2) {
        openVirtualDetail((Pair2) pair2);
    }
}
