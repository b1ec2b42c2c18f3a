package com.example.chatbird.views.dialogue;

import com.bumptech.glide.load.MultiTransformation;

import ui.color.EmojiSpanUtil;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;

import chat.ChatMessage;

import com.jeremyliao.liveeventbus.LiveEventBus;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.chatbird.R;
import com.example.chatbird.adapter.ChatMessageAdapter;
import com.example.chatbird.databinding.ItemChatMessageNpcBinding;
import com.example.chatbird.util.BlurUtils;
import com.example.chatbird.util.DebounceClickListener;
import com.example.chatbird.util.TimeUtils;
import com.example.chatbird.util.UiUtils;

import java.util.Date;

import kotlin.Pair;

/**
 * 虚拟人聊天消息视图
 */
public class ChatMessageNPCView extends ChatMessageView<ItemChatMessageNpcBinding, ChatMessage> {

    /**
     * Corner radius taken from the dp_12 dimension and applied equally to all four corners of
     * every loaded image.
     */
    public float cornerRadius = UiUtils.getDimension(R.dimen.dp_12);

    public ChatMessageNPCView(Context context, RecyclerView recyclerView, ChatMessageAdapter adapter) {
        super(context, recyclerView, adapter);
    }

    @Override
    public void onViewClick(View view) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_chat_message_npc;
    }

    @Override
    public void onBind(ChatMessage message, int position) {
        bindLongClick(binding.imageContent, message,position);
        bindLongClick(binding.textBubble, message,position);
        boolean showTime = isShowTime(position);
        if (showTime) {
            binding.timeText.setVisibility(View.VISIBLE);
            binding.timeText.setText(TimeUtils.formatTimestamp(new Date(message.createTime)));
        } else {
            binding.timeText.setVisibility(View.GONE);
        }
        int messageType = message.messageType;
        // Types 0 and 1 share the text bubble and type 2 uses the image layout. Any other type
        // hides both containers and binds nothing.
        binding.textBubble.setVisibility(messageType == 0 || messageType == 1 ? View.VISIBLE : View.GONE);
        binding.imageLayout.setVisibility(messageType==2?View.VISIBLE:View.GONE);
        if (messageType == 0) {
            bindPlainMessage(message, position);
        } else if (messageType == 1) {
            bindTextMessage(message, position);
        }else if (messageType == 2) {
            bindImageMessage(message, position);
        }
    }

    public final void bindImageMessage(ChatMessage message, int position) {
        // The mask is shown only when picStatus is 0.
        binding.imageMask.setVisibility(message.picStatus==0?View.VISIBLE:View.GONE);
        binding.imageContent.setOnClickListener(new DebounceClickListener((v)->{
            // 处理点击逻辑
            LiveEventBus.get("message_list_click_image", Pair.class).post(new Pair<>(message,position));
        }));

        // Blur is chosen by picStatus. A value of 0 loads the image unblurred with the mask shown,
        // 2 loads it unblurred with no mask, and any other value, such as 1, loads it blurred with
        // no mask.
        if(message.picStatus != 0 && message.picStatus != 2){
            Glide.with(binding.imageContent.getContext())
                    .load(message.content)
                    .transform(new MultiTransformation(BlurUtils.getVirtualPictureBlurTrans(),
                            new CenterCrop(),
                            new GranularRoundedCorners(cornerRadius, cornerRadius, cornerRadius, cornerRadius)))
                    .into(binding.imageContent);
        }else {
            Glide.with(getContext())
                    .load(message.content)
                    .transform(new MultiTransformation(new CenterCrop(),
                            new GranularRoundedCorners(cornerRadius, cornerRadius, cornerRadius, cornerRadius)))
                    .into(binding.imageContent);
        }

    }

    /**
     * Types 0 and 1 render the same way: the content is passed through EmojiSpanUtil.parseEmoji
     * with the factors 0.6 and 0.9 and then set on contentText.
     */
    public final void bindTextMessage(ChatMessage message, int position) {
        binding.contentText.setText(EmojiSpanUtil.parseEmoji(message.content,0.6f,0.9f));
    }

    public final void bindPlainMessage(ChatMessage message, int position) {
        binding.contentText.setText(EmojiSpanUtil.parseEmoji(message.content,0.6f,0.9f));
    }
}
