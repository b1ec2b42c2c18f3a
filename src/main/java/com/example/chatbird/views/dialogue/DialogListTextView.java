package com.example.chatbird.views.dialogue;

import chat.ChatMessage;

import app.core.ViewModelLocator;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.example.chatbird.R;
import com.example.chatbird.base.BaseCustomView;
import com.example.chatbird.databinding.RcChatTextLayoutBinding;
import com.example.chatbird.http.api.VirtualListApi;
import com.example.chatbird.util.ChatSmallPopuWindow;
import com.example.chatbird.util.GradientColorUtil;
import com.example.chatbird.util.UiUtils;

/**
 * Chat bubble row. Role 1 uses the left layout and role 0 the right one. A long press opens the
 * shared popup, and messages with an assistPid get assistant styling.
 */
public class DialogListTextView extends BaseCustomView<RcChatTextLayoutBinding, ChatMessage> {

    public DialogListTextView(Context context, RecyclerView recyclerView) {
        super(context);
        this.recyclerView = recyclerView;
        initPopupWindow();

    }

    @Override
    public void onViewClick(View view) {

    }

    public RecyclerView recyclerView;

    public ChatSmallPopuWindow popupWindow;

    public void initPopupWindow() {
        // Shared popup instance, the same one other rows use.
        popupWindow = ChatSmallPopuWindow.getInstance();
    }

    /**
     * Each bind replaces the long-click listener on that view with one carrying the current
     * message.
     */
    public void bindLongClick(View view, RecyclerView recyclerView, ChatMessage chatMessage) {
        view.setOnLongClickListener(new PopupLongClickListener(this, view, recyclerView, chatMessage));
    }


    @Override
    public int getLayoutId() {
        return R.layout.rc_chat_text_layout;
    }


    /**
     * Set by the host to receive popup results through PopupActionListener. While null, results
     * are dropped.
     */
    public OnSmallPopuWindowListener listener;

    public interface OnSmallPopuWindowListener{

        public void onSuccess(ChatMessage chat);

        public void onError();
    }

    public void setOnSmallPopuWindowListener(OnSmallPopuWindowListener listener) {
        this.listener = listener;
    }

    @Override
    public void setDataToView(ChatMessage chatMessage) {
        binding.setViewModel(chatMessage);
        // Roles other than 0 and 1 leave both layouts as they were set by an earlier bind.
        if (chatMessage.role == 1) {
            binding.leftLayout.setVisibility(View.VISIBLE);
            binding.rightLayout.setVisibility(View.GONE);
        } else if (chatMessage.role == 0) {
            binding.leftLayout.setVisibility(View.GONE);
            binding.rightLayout.setVisibility(View.VISIBLE);
        }
        if (chatMessage.role == 0) {
            bindLongClick(binding.rightSideView, recyclerView, chatMessage);

        } else if (chatMessage.role == 1) {
            // For role 1 image messages (type 2), the long press goes on the image rather than the
            // text side.
            if (chatMessage.messageType == 2) {
                bindLongClick(binding.msgImage, recyclerView, chatMessage);
            } else {
                bindLongClick(binding.leftSideView, recyclerView, chatMessage);
            }

        }

        // 检查assist_pid以确定是否显示AI助理特定的样式
        if (!TextUtils.isEmpty(chatMessage.assistPid)) {
            // 应用AI助理角色特定的样式
            binding.rightSideView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.chat_assist_bg));

            // 显示AI助理标记
            binding.assistLabel.setVisibility(View.VISIBLE);
            binding.assistName.setVisibility(View.VISIBLE);
            // The name is looked up by pid. An unknown pid shows an empty name instead of the text
            // left over from an earlier bind.
            VirtualListApi.Bean.Data data  = ViewModelLocator.getInstance().getVirtualViewModel().findVirtualByPid(chatMessage.assistPid);
            if (data != null) {
                binding.assistName.setText(data.name);
            } else {
                binding.assistName.setText("");
            }

        } else {
            // 普通消息样式
            // 隐藏AI助理标记
            binding.assistLabel.setVisibility(View.GONE);
            binding.assistName.setVisibility(View.GONE);
            if (chatMessage.messageType == 4) {
                // Type 4 gets a transparent background (0x00000000). It has 12 dp corners except a
                // square one passed second.
                GradientColorUtil.setCornerRadii(binding.rightSideView, 0x00000000,
                        UiUtils.dpToPx(getContext(), 12),
                        0,
                        UiUtils.dpToPx(getContext(), 12),
                        UiUtils.dpToPx(getContext(), 12));

            } else {
                // Other plain messages use the text bubble color with the same corner shape.
                GradientColorUtil.setCornerRadii(binding.rightSideView, ContextCompat.getColor(getContext(), R.color.color_chat_text_bg),
                        UiUtils.dpToPx(getContext(), 12),
                        0,
                        UiUtils.dpToPx(getContext(), 12),
                        UiUtils.dpToPx(getContext(), 12));

            }

        }

    }
}
