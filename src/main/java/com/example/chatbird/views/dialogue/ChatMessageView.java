/*
 * Base for chat-list rows that share a RecyclerView and a ChatMessageAdapter: it keeps both, takes
 * the shared ChatSmallPopuWindow instance, offers a long-press binding that opens the message
 * popup, and decides whether a row shows its time header. A popup success posts the message on the
 * delete_message event bus channel for whoever observes it.
 */
package com.example.chatbird.views.dialogue;

import chat.ChatMessage;

import com.jeremyliao.liveeventbus.LiveEventBus;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.chatbird.adapter.ChatMessageAdapter;
import com.example.chatbird.base.BaseCustomView;
import com.example.chatbird.base.ItemData;
import com.example.chatbird.util.ChatSmallPopuWindow;
import com.example.chatbird.util.LogUtils;

public abstract class ChatMessageView<V extends ViewDataBinding, D extends ItemData> extends BaseCustomView<V, D> {

    public RecyclerView recyclerView;
    public ChatMessageAdapter adapter;
    public ChatSmallPopuWindow popupWindow;

    public ChatMessageView(Context context, RecyclerView recyclerView, ChatMessageAdapter adapter) {
        super(context);
        this.recyclerView = recyclerView;
        this.adapter = adapter;
        // initView runs during construction, after recyclerView and adapter are set, so subclass
        // overrides already see both.
        initView();
    }

    public void initView() {
        initPopupWindow(binding.getRoot());
    }

    public void initPopupWindow(View view) {
        popupWindow = ChatSmallPopuWindow.getInstance();
    }

    public void bindLongClick(View view, ChatMessage chatMessage, int position) {
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                //长按弹出窗口
                popupWindow.showPopuWindowMsg(view, recyclerView, chatMessage);
                // The listener is registered on each long press together with the message, so the
                // popup acts on the message pressed last.
                popupWindow.setOnChatSmallPopuWindowListener(chatMessage, new ChatSmallPopuWindow.onChatSmallPopuWindowListener() {
                    @Override
                    public void sucess() {
                        LogUtils.d("ChatMessageView", "content:" , chatMessage.content);
                        LiveEventBus.get("delete_message", ChatMessage.class).post(chatMessage);//删除消息
                    }

                    @Override
                    public void error() {

                    }
                });
                // Returning true consumes the long press, so no ordinary click follows it.
                return true;
            }
        });
    }

    /**
     * The first row always shows its time; any other row shows it only when it is more than five
     * minutes (300000 ms) newer than the row before. Example: a gap of 300001 ms shows the time,
     * while exactly 300000 ms does not.
     */
    public boolean isShowTime(int position) {
        if (position == 0) {
            return true;
        } else {
            ChatMessage chatMessage = (ChatMessage) adapter.getMessages().get(position);
            ChatMessage lastMessage = (ChatMessage) adapter.getMessages().get(position - 1);
            long diff = chatMessage.createTime - lastMessage.createTime;
            if (diff > 1000 * 60 * 5)  {
                return true;
            } else {
                return false;
            }
        }
    }
}
