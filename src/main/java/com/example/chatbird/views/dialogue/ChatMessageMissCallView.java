package com.example.chatbird.views.dialogue;

import chat.ChatMessage;

import com.jeremyliao.liveeventbus.LiveEventBus;

import app.core.ReportManager;
import app.core.ViewModelLocator;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.example.chatbird.R;
import com.example.chatbird.adapter.ChatMessageAdapter;
import com.example.chatbird.databinding.ItemChatMessageMissCallBinding;
import com.example.chatbird.model.VoiceCallContent;
import com.example.chatbird.util.DebounceClickListener;

/***
 @description 未接来电消息视图
 **/
public class ChatMessageMissCallView extends ChatMessageView<ItemChatMessageMissCallBinding, ChatMessage> {

    public ChatMessageMissCallView(Context context, RecyclerView recyclerView, ChatMessageAdapter adapter) {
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
        // The name is looked up before any null checks and is passed as the format argument of the
        // status text in both branches.
        String name = ViewModelLocator.getInstance().getVirtualViewModel().findVirtualPersonName(message.pid);
        VoiceCallContent voiceCallContent = message.voiceCallContent;
        // If the content is null, the status is null, or the status is anything other than 1 or 3,
        // nothing in the binding is touched, so the views keep whatever a previous bind set on
        // them.
        if (voiceCallContent != null) {
            Integer status = voiceCallContent.getStatus();
            if (status != null) {
                if (status == 1) {
                    //未接来电，显示可以再打一次
                    binding.missCallLayout.getShapeDrawableBuilder()
                            .setSolidColor(ContextCompat.getColor(getContext(), R.color.color_99331919))
                            .intoBackground();
                    binding.missCallIcon.setImageResource(R.drawable.ic_miss_call);
                    binding.missCallTip.setTextColor(ContextCompat.getColor(getContext(), R.color.white90));
                    binding.missCallStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.white70));
                    binding.missCallStatus.setText(getContext().getString(R.string.chat_message_miss_call_tip_to_click, name));
                    // After posting the message that opens the voice chat, the tap reports a click
                    // on one card name and then a display of another, in that order.
                    binding.missCallLayout.setOnClickListener(new DebounceClickListener((view -> {
                        LiveEventBus.get("open_voice_chat", ChatMessage.class).post(message);
                        ReportManager.getInstance().reportCardClick("missedCall_waitingDailog_card");
                        ReportManager.getInstance().reportCardDisplay("missedCall_callBack_card");
                    })));
                } else if (status == 3) {
                    //记录未接来电已回拨
                    binding.missCallLayout.getShapeDrawableBuilder()
                            .setSolidColor(ContextCompat.getColor(getContext(), R.color.black40))
                            .intoBackground();
                    binding.missCallIcon.setImageResource(R.drawable.ic_miss_call_returned);
                    binding.missCallTip.setTextColor(ContextCompat.getColor(getContext(), R.color.white40));
                    binding.missCallStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.white20));
                    binding.missCallStatus.setText(getContext().getString(R.string.chat_message_miss_call_tip_call_returned, name));
                    // Clearing the listener matters because the same view may earlier have been
                    // bound to a status 1 message, and its old handler would still open a voice
                    // chat.
                    binding.missCallLayout.setOnClickListener(null);
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_chat_message_miss_call;
    }
}
