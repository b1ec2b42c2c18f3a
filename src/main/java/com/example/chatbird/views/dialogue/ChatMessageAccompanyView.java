/*
 * Renders a chat item for messages that carry accompany content. Each bind reads
 * message.accompanyContent and wires the accompanyRecord view so that a tap posts that content on
 * the "open_accompany_record" LiveEventBus channel, where a subscriber elsewhere handles it. The
 * layout comes from getLayoutId, and the whole click path is set up in onBind.
 */
package com.example.chatbird.views.dialogue;

import chat.ChatMessage;

import com.jeremyliao.liveeventbus.LiveEventBus;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.chatbird.R;
import com.example.chatbird.adapter.ChatMessageAdapter;
import com.example.chatbird.databinding.ItemChatMessageAccompanyBinding;
import com.example.chatbird.model.AccompanyContent;
import com.example.chatbird.util.DebounceClickListener;

/**
 * Description: Accompany消息视图
 */
public class ChatMessageAccompanyView extends ChatMessageView<ItemChatMessageAccompanyBinding, ChatMessage> {

    public ChatMessageAccompanyView(Context context, RecyclerView recyclerView, ChatMessageAdapter adapter) {
        super(context, recyclerView, adapter);
    }

    @Override
    public void onViewClick(View view) {

    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void onBind(ChatMessage message, int position) {
        AccompanyContent content = message.accompanyContent;
        // Only messages with accompanyContent get a click listener; when it is null, this bind
        // clears any listener left from an earlier bind.
        if (content != null) {
            // DebounceClickListener wraps the handler. The inner listener captures this bind's
            // content, and each bind replaces the previous listener, so a recycled view posts the
            // object from its latest bind.
            binding.accompanyRecord.setOnClickListener(new DebounceClickListener((new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LiveEventBus.get("open_accompany_record", AccompanyContent.class).post(content);
                }
            })));
        } else {
            binding.accompanyRecord.setOnClickListener(null);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_chat_message_accompany;
    }
}
