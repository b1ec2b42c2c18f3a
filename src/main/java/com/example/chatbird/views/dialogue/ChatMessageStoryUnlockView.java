package com.example.chatbird.views.dialogue;

import chat.ChatAnimationHelper;
import chat.ChatMessage;

import com.jeremyliao.liveeventbus.LiveEventBus;

import app.core.ReportManager;
import app.core.ViewModelLocator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.example.chatbird.R;
import com.example.chatbird.adapter.ChatMessageAdapter;
import com.example.chatbird.databinding.ItemChatMessageStoryUnlockBinding;
import com.example.chatbird.model.StoryUnlockContent;
import com.example.chatbird.util.ApngUtils;
import com.example.chatbird.util.DebounceClickListener;
import com.example.chatbird.viewmodel.ChatViewModel;
import com.github.penfeizhou.animation.apng.APNGDrawable;

import kotlin.Pair;

/***
 @description 剧情解锁消息视图
 **/
public class ChatMessageStoryUnlockView extends ChatMessageView<ItemChatMessageStoryUnlockBinding, ChatMessage> {
    /**
     * These are kept across binds so that the next bind on this recycled view can stop them before
     * starting anew.
     */
    public APNGDrawable apngDrawable;
    public AnimatorSet animatorSet;

    public ChatMessageStoryUnlockView(Context context, RecyclerView recyclerView, ChatMessageAdapter adapter) {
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
        StoryUnlockContent content = message.storyUnlockContent;
        if (content != null) {
            binding.ageText.setText(String.valueOf(content.getAge()));
            binding.titleText.setText(content.getTitle());
            // The reset text is the chat_message_story_reset_info resource, formatted with the
            // person's name (looked up by message.pid) and the content's age.
            String character = getResources().getString(R.string.chat_message_story_reset_info, ViewModelLocator.getInstance().getVirtualViewModel().findVirtualPersonName(message.pid), content.getAge());
            binding.resetInfoText.setText(character);
            binding.detailButton.setOnClickListener(new DebounceClickListener((new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The bus event carries a Pair of the person id and the unlock content's id.
                    // The report then sends that id, the age and the record id under the
                    // "story_rewrite_btn" key.
                    LiveEventBus.get("open_story_detail_page", Pair.class).post(new Pair(message.pid,content != null ? content.getId() : -1));
                    if (content != null) {
                        ReportManager.getInstance().reportTaskButtonClick("story_rewrite_btn", content.getId(), content.getAge(), content.getRecordId());
                    }
                }
            })));
            playStoryUnlockAnimation(message, content);
        }
    }

    public void playStoryUnlockAnimation(ChatMessage message, StoryUnlockContent content) {
        // Cancelling and clearing first keeps a recycled item from running an earlier message's
        // animation on these views.
        if (animatorSet != null) {
            animatorSet.cancel();
            animatorSet = null;
        }
        if(apngDrawable!=null){
            apngDrawable.stop();
            apngDrawable = null;
        }
        if (content.getLocalAnimate()) {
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
            // Only the card animator differs from the story change flow: here it comes from
            // createStoryUnlockAnimator.
            animatorSet = ChatAnimationHelper.INSTANCE.createStoryUnlockAnimator(binding);
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation, boolean isReverse) {
                    super.onAnimationEnd(animation, isReverse);
                    //动画结束显示记忆，隐藏动画
                    binding.animationLayout.setVisibility(View.GONE);
                    binding.animationView.setVisibility(View.GONE);
                    binding.contentLayout.setVisibility(View.VISIBLE);
                    ChatViewModel model = ViewModelLocator.getInstance().getChatViewModel();
                    // Marking the animation finished, clearing localAnimate and updating the
                    // message means a later bind of this message shows the static card instead of
                    // animating again.
                    model.setAnimationFinished(true);
                    content.setLocalAnimate(false);
                    model.updateMessage(message);
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    // At the start the animation layers become visible and the content turns
                    // INVISIBLE, which keeps its space while the animation plays over it.
                    binding.animationLayout.setVisibility(View.VISIBLE);
                    binding.animationView.setVisibility(View.VISIBLE);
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

    @Override
    public int getLayoutId() {
        return R.layout.item_chat_message_story_unlock;
    }
}
