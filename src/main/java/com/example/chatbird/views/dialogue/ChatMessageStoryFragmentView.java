package com.example.chatbird.views.dialogue;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import chat.ChatMessage;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.chatbird.R;
import com.example.chatbird.adapter.ChatMessageAdapter;
import com.example.chatbird.databinding.ItemChatMessageStoryFragmentBinding;
import com.example.chatbird.model.StoryFragmentContent;

/***
 @description 剧情片段消息视图
 **/
public class ChatMessageStoryFragmentView extends ChatMessageView<ItemChatMessageStoryFragmentBinding, ChatMessage> {


    public ChatMessageStoryFragmentView(Context context, RecyclerView recyclerView, ChatMessageAdapter adapter) {
        super(context, recyclerView, adapter);
    }

    @Override
    public void onViewClick(View view) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_chat_message_story_fragment;
    }

    @Override
    public void onBind(ChatMessage message, int position) {
        StoryFragmentContent c = message.storyFragmentContent;
        // When storyFragmentContent is null the bind returns without touching any view, so the
        // recycled item keeps the text and image from its previous bind.
        if (c != null) {
            binding.ageText.setText(String.valueOf(c.getAge()));
            binding.titleText.setText(c.getTitle());
            binding.contentText.setText(c.getContent());

            // The icon is loaded through Glide with the same CenterCrop transformation the story change
            // card uses for its icon.
            Glide
                    .with(getContext())
                    .load(c.getIcon())
                    .transform(new CenterCrop())
                    .into(binding.iconImage);

        }
    }
}
