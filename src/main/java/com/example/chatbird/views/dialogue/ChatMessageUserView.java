/*
 * Renders one chat message sent by the user inside the chat list. onBind chooses the time header,
 * the send-status icon, and which of the text, audio or emoji views is visible from messageType,
 * and bindAudio wires the play button. Playback state lives on each ChatMessage as isPlayAudio and
 * isLoading, shared through the adapter's message list. A tap flips these flags, stops the shared
 * AudioPlayerManager and gives it a PlaybackListener, which later sets the flag and asks the
 * adapter to redraw the row.
 */
package com.example.chatbird.views.dialogue;

import app.core.ViewModelLocator;

import audio.AudioPlayerManager;

import chat.ChatMessage;

import ui.color.EmojiSpanUtil;

import android.content.Context;
import android.text.SpannableString;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.chatbird.R;
import com.example.chatbird.adapter.ChatMessageAdapter;
import com.example.chatbird.databinding.ItemChatMessageUserBinding;
import com.example.chatbird.util.AudioUtil;
import com.example.chatbird.util.DebounceClickListener;
import com.example.chatbird.util.TimeUtils;

import java.io.File;
import java.util.Date;

public class ChatMessageUserView extends ChatMessageView<ItemChatMessageUserBinding, ChatMessage> {

    public ChatMessageUserView(Context context, RecyclerView recyclerView, ChatMessageAdapter adapter) {
        super(context, recyclerView, adapter);
    }

    @Override
    public void onViewClick(View view) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_chat_message_user;
    }

    @Override
    public void onBind(ChatMessage chatMessage, int position) {
        // Both the text bubble and the emoji image open the delete popup on long press; the audio
        // layout does not.
        bindLongClick(binding.shapeClContentLayout, chatMessage, position);
        bindLongClick(binding.ivEmojiExpressView, chatMessage, position);
        if (isShowTime(position)) {
            binding.tvMsgTime.setVisibility(View.VISIBLE);
            binding.tvMsgTime.setText(TimeUtils.formatTimestamp(new Date(chatMessage.createTime)));
        } else {
            binding.tvMsgTime.setVisibility(View.GONE);
        }
        // Each of the three content views is set visible or gone on every bind, so a recycled row
        // never keeps the layout of an earlier message; a messageType other than 0, 1 or 4 leaves
        // all three hidden.
        int i = chatMessage.messageType;
        //修改状态
        binding.shapeClContentLayout.setVisibility(i == 0 ? View.VISIBLE : View.GONE);
        binding.llAudioLayout.setVisibility(i == 1 ? View.VISIBLE : View.GONE);
        binding.ivEmojiExpressView.setVisibility(i == 4 ? View.VISIBLE : View.GONE);
        //修改消息状态
        if (chatMessage.status == 0) {
            binding.ivMsgLoading.setImageResource(R.drawable.send_error);
        } else if (chatMessage.status == 1){
            Glide.with(getContext()).asGif().load(R.drawable.voice_loading).into(binding.ivMsgLoading);
        } else {
            binding.ivMsgLoading.setImageDrawable(null);
        }

        if (i == 0) {//普通文本消息
            SpannableString spannableString = EmojiSpanUtil.parseEmoji(chatMessage.content, 0.6f, 0.9f);
            binding.tvContent.setText(spannableString);
        } else if (i == 1) {//音频
            bindAudio(chatMessage);
        } else if (i == 4) {//表情
            Glide.with(getContext()).load(chatMessage.content).into(binding.ivEmojiExpressView);
        }

    }

    public final void bindAudio(ChatMessage chatMessage) {
        // The same dialogue_small drawable is loaded as an animated GIF while playing and as a
        // still bitmap otherwise, so the wave moves only on the playing row.
        if (chatMessage.isPlayAudio) {
            binding.ivChatAudioPlay.setImageResource(R.drawable.pause);
            Glide.with(getContext()).asGif().load(R.drawable.dialogue_small).into(binding.ivChatAudioWave);
        } else {
            binding.ivChatAudioPlay.setImageResource(R.drawable.play);
            Glide.with(getContext()).asBitmap().load(R.drawable.dialogue_small).into(binding.ivChatAudioWave);
        }
        binding.ivChatAudioPlay.setOnClickListener(new DebounceClickListener(view -> {
            // Taps are ignored while the message is loading. The position is found by reference
            // identity, not equals, and stays 0 if the message is no longer in the adapter list.
            if (!chatMessage.isLoading) {//加载中不能操作
                ViewModelLocator.getInstance().getChatViewModel().clearMessageStatus();
                int clickPosition = 0;
                for (int i = 0; i < adapter.getMessages().size(); i++) {
                    ChatMessage message = (ChatMessage) adapter.getMessages().get(i);
                    if (chatMessage == message) {
                        clickPosition = i;
                        break;
                    }
                }
                // Tapping the playing row stops it; tapping any other row first clears the playing
                // and loading flags on every message, stops the player, then plays this message's
                // cached file. Example: row 3 is playing and row 7 is tapped, so row 3 is reset,
                // playback stops and row 7's file starts, with its flag set later by
                // PlaybackListener.onPrepared.
                if (chatMessage.isPlayAudio) {
                    chatMessage.isPlayAudio = false;
                    AudioPlayerManager.getInstance().stop();
                    adapter.notifyItemChanged(clickPosition);
                } else {
                    for (int i = 0; i < adapter.getMessages().size(); i++) {
                        ChatMessage message = (ChatMessage) adapter.getMessages().get(i);
                        if (message.isPlayAudio || message.isLoading) {
                            message.isPlayAudio = false;
                            message.isLoading = false;
                            adapter.notifyDataSetChanged();
                        }
                    }
                    AudioPlayerManager.getInstance().stop();
                    File file = AudioUtil.getUserAudioCacheFile(chatMessage.userId, chatMessage.messageId);
                    // With no cached file nothing plays, though the other rows have already been
                    // reset.
                    if (file.exists()) {
                        // The lambda needs an effectively final copy, since clickPosition is
                        // reassigned in the search loop.
                        int finalClickPosition = clickPosition;
                        AudioPlayerManager.getInstance().setLocalSource(true)
                                .play(file.getAbsolutePath(), new PlaybackListener(this, chatMessage, finalClickPosition));
                    }
                }
            }
        }));
    }
}
