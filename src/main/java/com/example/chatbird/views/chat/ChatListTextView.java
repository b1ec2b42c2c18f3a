/*
 * Displays one ChatListModel row by binding it to rc_content_chat_layout and broadcasts that row
 * on click.
 */
package com.example.chatbird.views.chat;

import android.content.Context;
import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.example.chatbird.R;
import com.example.chatbird.base.BaseCustomView;
import com.example.chatbird.databinding.RcContentChatLayoutBinding;

public class ChatListTextView extends BaseCustomView<RcContentChatLayoutBinding, ChatListModel> {

    public ChatListTextView(Context context) {
        super(context);
    }

    @Override
    public void onViewClick(View view) {
        // Subscribers to "chat_friends_item_click" with type ChatListModel receive the model held
        // in data for this row.
        LiveEventBus.get("chat_friends_item_click", ChatListModel.class).post(data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.rc_content_chat_layout;
    }

    @Override
    public void setDataToView(ChatListModel data) {
        binding.setViewModel(data);
    }


}
