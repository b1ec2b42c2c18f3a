/*
 * Shows a voice-call record row in the chat list. The call duration, formatted as minutes and
 * seconds, fills a string resource, and tapping the row posts the call's VoiceCallContent on the
 * open_voice_record event bus channel.
 */
package com.example.chatbird.views.dialogue;

import chat.ChatMessage;

import com.jeremyliao.liveeventbus.LiveEventBus;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.chatbird.R;
import com.example.chatbird.adapter.ChatMessageAdapter;
import com.example.chatbird.databinding.ItemChatMessageVoiceCallBinding;
import com.example.chatbird.model.VoiceCallContent;
import com.example.chatbird.util.DebounceClickListener;
import com.example.chatbird.util.TimeUtils;

public class ChatMessageVoiceCallView extends ChatMessageView<ItemChatMessageVoiceCallBinding, ChatMessage> {

    public ChatMessageVoiceCallView(Context context, RecyclerView recyclerView, ChatMessageAdapter adapter) {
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
    public int getLayoutId() {
        return R.layout.item_chat_message_voice_call;
    }

    @Override
    public void onBind(ChatMessage chatMessage, int position) {
        VoiceCallContent voiceCallContent = chatMessage.voiceCallContent;
        // With no voiceCallContent, the text and the click listener on this view are cleared.
        if (voiceCallContent != null) {
            String voiceCallRecord = getContext().getString(R.string.chat_message_voice_call_record, TimeUtils.formatTimeMMss(voiceCallContent.getDuration()));
            binding.tvVoiceCallRecord.setText(voiceCallRecord);
            // The listener captures this bind's voiceCallContent and is replaced on every bind, so
            // a recycled row opens the record of the message it now shows.
            binding.slVoiceCall.setOnClickListener(new DebounceClickListener(view -> {
                LiveEventBus.get("open_voice_record", VoiceCallContent.class).post(voiceCallContent);
            }));
        } else {
            binding.tvVoiceCallRecord.setText(null);
            binding.slVoiceCall.setOnClickListener(null);
        }
    }
}
