package com.example.chatbird.ui.activity;

import androidx.lifecycle.Observer;

import com.example.chatbird.http.api.virtual.GetStoryLineApi;
import com.example.chatbird.http.socket.ServerSocketManager;
import com.example.chatbird.http.socket.SocketMsgManager;
import com.example.chatbird.model.TriggerFragmentQuery;

import event.EventBus;
import event.EventType;

public class ChatActivity$E implements Observer<GetStoryLineApi.Bean.StoryFragment> {
    public final ChatActivity this$0;

    public ChatActivity$E(ChatActivity chatActivity) {
        this.this$0 = chatActivity;
    }

    @Override
    public void onChanged(GetStoryLineApi.Bean.StoryFragment storyFragment) {
        sendStoryFragmentTrigger((GetStoryLineApi.Bean.StoryFragment) storyFragment);
    }

    /**
     * Closes the bottom sheet first. After 500 ms it sends this fragment's story id and id over
     * the socket for the open character. dataDTO1 is read when the delay ends, not when this is
     * called.
     */
    public void sendStoryFragmentTrigger(GetStoryLineApi.Bean.StoryFragment storyFragment) {
        // 先关闭bottomsheet
        EventBus.getInstance().setCurrentType(EventType.PUSH_BOTTOM_CLOSE);
        // 延迟0.5s
        this.this$0.postDelayed(() -> {
            // 发送消息
            String storyFragmentMessage = SocketMsgManager.getInstance().createStoryFragmentMessage(this.this$0.dataDTO1.pid, new TriggerFragmentQuery(storyFragment.getStoryId(), storyFragment.getId()));
            ServerSocketManager.getInstance().sendMsg(storyFragmentMessage);
        }, 500);

    }
}
