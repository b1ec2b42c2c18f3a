/*
 * Shows a topic row bound to a ChatMessage. Tapping its tip icon opens the shared
 * ChatSmallPopuWindow as a card for that message, anchored at the icon inside the RecyclerView.
 */
package com.example.chatbird.views.dialogue;

import chat.ChatMessage;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.chatbird.R;
import com.example.chatbird.base.BaseCustomView;
import com.example.chatbird.databinding.RcChatTopicLayoutBinding;
import com.example.chatbird.util.ChatSmallPopuWindow;

public class DialogTopicView extends BaseCustomView<RcChatTopicLayoutBinding, ChatMessage> {

    public DialogTopicView(Context context, RecyclerView recyclerView) {
        super(context);
        this.recyclerView = recyclerView;
        // initView runs only after recyclerView is stored, and it takes the shared popup instance
        // before any tap can use it.
        initView();
    }

    @Override
    public void onViewClick(View view) {

    }

    public RecyclerView recyclerView;

    public ChatSmallPopuWindow popupWindow;

    public void initView() {
        initPopupWindow(binding.tipIcon);
    }

    @Override
    public int getLayoutId() {
        return R.layout.rc_chat_topic_layout;
    }


    public void initPopupWindow(View view) {
        popupWindow = ChatSmallPopuWindow.getInstance();
    }

    @Override
    public void setDataToView(ChatMessage chatMessage) {
        // The click listener is set again on every bind, so the card always shows the message this
        // row currently holds.
        binding.setViewModel(chatMessage);
        // 设置图片点击事件
        binding.tipIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 显示弹窗
                popupWindow.showPopuWindowCard(chatMessage,binding.tipIcon,recyclerView);
            }
        });
    }
}
