package com.example.chatbird.views.dialogue;

import chat.ChatAnimationHelper;
import chat.ChatMessage;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import com.jeremyliao.liveeventbus.LiveEventBus;

import app.core.ViewModelLocator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.bumptech.glide.Glide;
import com.example.chatbird.R;
import com.example.chatbird.adapter.ChatMessageAdapter;
import com.example.chatbird.databinding.ItemChatMessageStoryChangeBinding;
import com.example.chatbird.model.StoryChangeContent;
import com.example.chatbird.util.ApngUtils;
import com.example.chatbird.util.DebounceClickListener;
import com.example.chatbird.viewmodel.ChatViewModel;
import com.github.penfeizhou.animation.apng.APNGDrawable;

import kotlin.Pair;

/***
 @description 剧情变化消息视图
 **/
public class ChatMessageStoryChangeView extends ChatMessageView<ItemChatMessageStoryChangeBinding, ChatMessage> {
    public Drawable backgroundDrawable;
    public Drawable gradientDrawable;
    /**
     * The drawables and animators are held between binds so that a rebind of this recycled view
     * can stop whatever the previous bind started.
     */
    public APNGDrawable apngDrawable;
    public AnimatorSet animatorSet;

    public ChatMessageStoryChangeView(Context context, RecyclerView recyclerView, ChatMessageAdapter adapter) {
        super(context, recyclerView, adapter);
    }

    @Override
    public void onViewClick(View view) {

    }

    @Override
    public void initView() {
        super.initView();
        backgroundDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_chat_message_story_change_bg);
        //渐变色背景
        gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{ContextCompat.getColor(getContext(), R.color.transparent),
                        ContextCompat.getColor(getContext(), R.color.black08),
                        ContextCompat.getColor(getContext(), R.color.black12),
                        ContextCompat.getColor(getContext(), R.color.black08),
                        ContextCompat.getColor(getContext(), R.color.transparent)});
        binding.storyChangeBg.setImageDrawable(backgroundDrawable);
        binding.gradientBg.setImageDrawable(gradientDrawable);
    }

    @Override
    public void onBind(ChatMessage message, int position) {
        StoryChangeContent content = message.storyChangeContent;
        // If storyChangeContent is null nothing is rebound, so the text, listener and animation
        // state stay as the previous bind left them.
        if (content != null) {
            setMemory(content.getDeltaMemory());
            setCharacter(content.getDeltaPersonality());
            String name = ViewModelLocator.getInstance().getVirtualViewModel().findVirtualPersonName(message.pid);
            binding.npcName.setText(name);
            binding.storyAge.setText(String.valueOf(content.getStoryAge()));

            Glide.with(getContext())
                    .load(content.getStoryIcon())
                    .transform(new CenterCrop())
                    .into(binding.storyIcon);

            binding.storyDetailButton.setOnClickListener(new DebounceClickListener((new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The event carries a Pair of the person id and the story id for the detail
                    // page subscriber.
                    LiveEventBus.get("open_story_detail_page", Pair.class).post(new Pair(message.pid,content != null ? content.getStoryId() : -1));
                }
            })));
            playStoryChangeAnimation(message, content);
        }
    }

    public void playStoryChangeAnimation(ChatMessage message, StoryChangeContent content) {
        // Any animator or APNG from a previous bind is cancelled and dropped first, so a recycled
        // item does not keep running the previous message's animation over these views.
        if (animatorSet != null) {
            animatorSet.cancel();
            animatorSet = null;
        }
        if(apngDrawable!=null){
            apngDrawable.stop();
            apngDrawable = null;
        }
        if (content.getLocalAnimate()) {
            // The APNG asset plays in animationView with callbacks that add nothing of their own.
            // It is started only when ApngUtils returns a drawable.
            apngDrawable = ApngUtils.playApng(binding.animationView,
                    "animate_chat_story_change.png",
                    1,
                    new Animatable2Compat.AnimationCallback() {
                        @Override
                        public void onAnimationEnd(Drawable drawable) {
                            super.onAnimationEnd(drawable);
                        }

                        @Override
                        public void onAnimationStart(Drawable drawable) {
                            super.onAnimationStart(drawable);
                        }
                    });
            if (apngDrawable != null) {
                apngDrawable.start();
            }
            // The AnimatorSet built by ChatAnimationHelper animates the card itself. Its listener
            // switches visibility between the animation layers and the content.
            animatorSet = ChatAnimationHelper.INSTANCE.createStoryChangeAnimator(binding);
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation, boolean isReverse) {
                    super.onAnimationEnd(animation, isReverse);
                    //动画结束显示记忆，隐藏动画
                    binding.animationLayout.setVisibility(View.GONE);
                    binding.animationView.setVisibility(View.GONE);
                    binding.contentLayout.setVisibility(View.VISIBLE);
                    ChatViewModel model = ViewModelLocator.getInstance().getChatViewModel();
                    // Besides showing the content, the end handler marks the animation as finished
                    // on the chat view model, clears localAnimate and updates the message, which
                    // sends the next bind down the static branch.
                    model.setAnimationFinished(true);
                    content.setLocalAnimate(false);
                    model.updateMessage(message);
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    //动画开始隐藏记忆，播放动画
                    binding.animationLayout.setVisibility(View.VISIBLE);
                    binding.animationView.setVisibility(View.VISIBLE);
                    // INVISIBLE rather than GONE keeps the content's space in the layout while the
                    // animation plays over it.
                    binding.contentLayout.setVisibility(View.INVISIBLE);
                }
            });
            animatorSet.start();
        } else {
            //显示记录，不需要动画
            binding.animationView.setVisibility(View.GONE);
            binding.animationLayout.setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Null becomes an empty string and any other value is trimmed, so "  curious \n" becomes
     * "curious". setMemory applies the same rule to memoryText.
     */
    public void setCharacter(@Nullable String character) {
        if (character != null)
            character = character.trim();
        else
            character = "";
        binding.characterText.setText(character);
    }

    public void setMemory(@Nullable String memory) {
        if (memory != null)
            memory = memory.trim();
        else
            memory = "";
        binding.memoryText.setText(memory);
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.item_chat_message_story_change;
    }
}
