package com.example.chatbird.ui.activity;

import com.example.chatbird.util.MyCountDownTimer;

public class ChatActivity$K implements MyCountDownTimer.TimerListener {
    public final ChatActivity this$0;

    public ChatActivity$K(ChatActivity chatActivity) {
        this.this$0 = chatActivity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        this.this$0.runOnUiThread(() ->
                        this.this$0.fetchChatBackground()
        );
    }
}
