/*
 * Declares the chat layout's view handles as public fields that callers read directly. The
 * constructor first runs ViewDataBinding's setup through super, then copies each of its 42 view
 * arguments into the final field of the same name, in parameter order. The four plain fields after
 * the final ones are not touched here and keep Java's default null. Which layout id each field
 * receives is decided only by the subclass's casts, so renaming or reordering a parameter needs
 * the matching change there.
 */
package com.example.chatbird.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.example.chatbird.ui.view.ChatRecyclerView;
import com.example.chatbird.ui.view.ChatSmartRefresh;
import com.example.chatbird.ui.view.ChatVoiceView;
import com.example.chatbird.ui.view.GradientImageView;
import com.example.chatbird.ui.view.MyViewPager;
import com.example.chatbird.ui.view.SendKeyEditText;
import com.example.chatbird.ui.view.SendTextView;
import com.example.chatbird.ui.view.StatusNetView;
import com.example.chatbird.ui.view.chat.ChatOperateView;
import com.example.chatbird.ui.view.chat.ChatRewardView;
import com.example.chatbird.ui.view.chat.ChatVirtualAvatar;
import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeLinearLayout;

/**
 * References to the views of the chat screen; 42 are final and assigned in the constructor.
 * Field names differ from the layout ids, so the link between them is kept by the subclass's slot
 * table and casts.
 */
public abstract class ActivityTestChatBinding extends ViewDataBinding {
  /**
   * Takes slot 41 (chat_activity_rose_animation), the highest slot among the final fields,
   * although it is the first parameter.
   */
  @NonNull
  public final AppCompatImageView roseAnimationView;

  /**
   * Takes slot 10 (chat_avatar_view).
   */
  @NonNull
  public final ChatVirtualAvatar chatAvatarView;

  /**
   * Takes slot 19 (cl_chat_message_layout).
   */
  @NonNull
  public final ConstraintLayout chatMessageLayout;

  /**
   * Takes slot 8 (cl_chat_title_layout); chatTitleRootLayout below takes slot 6.
   */
  @NonNull
  public final ConstraintLayout chatTitleLayout;

  @NonNull
  public final ConstraintLayout chatTitleRootLayout;

  /**
   * Takes slot 28 (ed_input_view).
   */
  @NonNull
  public final SendKeyEditText inputEditText;

  /**
   * Takes slot 39 (fl_chat_help_fragment).
   */
  @NonNull
  public final FrameLayout chatHelpFragmentLayout;

  /**
   * Takes slot 32 (iv_add_animate) and is a plain ImageView, unlike the AppCompatImageView fields
   * around it.
   */
  @NonNull
  public final ImageView addAnimateView;

  /**
   * Takes slot 14 (iv_audio_mute); audioOpenView below takes slot 15.
   */
  @NonNull
  public final AppCompatImageView audioMuteView;

  @NonNull
  public final AppCompatImageView audioOpenView;

  @NonNull
  public final AppCompatImageView chatBottomBgView;

  /**
   * Takes slot 1 (iv_chat_dialogue_background), the first named slot.
   */
  @NonNull
  public final AppCompatImageView dialogueBackgroundView;

  @NonNull
  public final AppCompatImageView chatHelpView;

  /**
   * Takes slot 3 (iv_chat_mask_bg), between the mask space views in slots 2 and 4.
   */
  @NonNull
  public final GradientImageView chatMaskView;

  /**
   * Takes slot 5 (iv_chat_title_layout_bg).
   */
  @NonNull
  public final AppCompatImageView chatTitleBgView;

  /**
   * Takes slot 27 (iv_chat_voice); chatVoiceCall further down is a different view, from slot 45.
   */
  @NonNull
  public final AppCompatImageView chatVoiceIcon;

  @NonNull
  public final AppCompatImageView dialogueMoreView;

  /**
   * Takes slot 12 (iv_screen); shareView below takes slot 11, so these two neighbours run in
   * reverse slot order.
   */
  @NonNull
  public final AppCompatImageView screenView;

  @NonNull
  public final AppCompatImageView shareView;

  @NonNull
  public final AppCompatImageView startIconView;

  /**
   * A RecyclerView taken from slot 37 (ll_dialogue).
   */
  @NonNull
  public final RecyclerView dialogueLayout;

  /**
   * Slot 0: the top view of the layout, which has no entry in the id table.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Takes slot 22 (rc_chat_history_view).
   */
  @NonNull
  public final ChatRecyclerView chatHistoryView;

  @NonNull
  public final RelativeLayout audioLayout;

  /**
   * Takes slot 21 (rl_status_refresh).
   */
  @NonNull
  public final ChatSmartRefresh statusRefreshLayout;

  @NonNull
  public final RelativeLayout viewPagerLayout;

  /**
   * Takes slot 26 (sl_input_layout).
   */
  @NonNull
  public final ShapeLinearLayout inputLayout;

  /**
   * Takes slot 31 (st_chat_send).
   */
  @NonNull
  public final SendTextView sendButton;

  /**
   * Takes slot 7 (tb_title_view).
   */
  @NonNull
  public final TitleBar titleBar;

  /**
   * Takes slot 17 (tv_dialogue_head_view).
   */
  @NonNull
  public final TextView dialogueHeadView;

  /**
   * Takes slot 16 (view_audio_play).
   */
  @NonNull
  public final LottieAnimationView audioPlayView;

  /**
   * Takes slot 4 (view_chat_mask_bottom_space); maskTopSpace below takes slot 2.
   */
  @NonNull
  public final View maskBottomSpace;

  @NonNull
  public final View maskTopSpace;

  @NonNull
  public final View chatMessageSpace;

  /**
   * Takes slot 24 (view_chat_reward); chatRewardTopSpace below takes slot 23.
   */
  @NonNull
  public final ChatRewardView chatRewardView;

  @NonNull
  public final View chatRewardTopSpace;

  /**
   * Takes slot 34 (view_input_layout), which is not the view held in inputLayout; that one is
   * sl_input_layout.
   */
  @NonNull
  public final View inputBackground;

  @NonNull
  public final View inputSpace;

  /**
   * Takes slot 25 (view_operate).
   */
  @NonNull
  public final ChatOperateView operateView;

  @NonNull
  public final StatusNetView statusNetView;

  /**
   * Takes slot 40 (view_voice_layout).
   */
  @NonNull
  public final ChatVoiceView voiceView;

  /**
   * Takes slot 38 (vp_home_pager).
   */
  @NonNull
  public final MyViewPager homePager;

  /** Views of the chat layout that ChatActivity also uses; the subclass sets them after the constructor. */
  public android.widget.TextView voiceCallTime;
  /**
   * Like the fields around it, this is set from slots 42 to 45 only after the parent constructor
   * has returned, so it is null while that constructor runs.
   */
  public com.example.chatbird.ui.view.chat.RewardNotificationView rewardNotification;
  public androidx.constraintlayout.widget.Guideline chatAreaSpace;
  public androidx.appcompat.widget.AppCompatImageView chatVoiceCall;

  public ActivityTestChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView roseAnimationView, ChatVirtualAvatar chatAvatarView,
      ConstraintLayout chatMessageLayout, ConstraintLayout chatTitleLayout,
      ConstraintLayout chatTitleRootLayout, SendKeyEditText inputEditText,
      FrameLayout chatHelpFragmentLayout, ImageView addAnimateView,
      AppCompatImageView audioMuteView, AppCompatImageView audioOpenView,
      AppCompatImageView chatBottomBgView, AppCompatImageView dialogueBackgroundView,
      AppCompatImageView chatHelpView, GradientImageView chatMaskView,
      AppCompatImageView chatTitleBgView, AppCompatImageView chatVoiceIcon,
      AppCompatImageView dialogueMoreView, AppCompatImageView screenView,
      AppCompatImageView shareView, AppCompatImageView startIconView,
      RecyclerView dialogueLayout, ConstraintLayout rootLayout, ChatRecyclerView chatHistoryView,
      RelativeLayout audioLayout, ChatSmartRefresh statusRefreshLayout,
      RelativeLayout viewPagerLayout, ShapeLinearLayout inputLayout, SendTextView sendButton,
      TitleBar titleBar, TextView dialogueHeadView, LottieAnimationView audioPlayView,
      View maskBottomSpace, View maskTopSpace, View chatMessageSpace, ChatRewardView chatRewardView,
      View chatRewardTopSpace, View inputBackground, View inputSpace, ChatOperateView operateView,
      StatusNetView statusNetView, ChatVoiceView voiceView, MyViewPager homePager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roseAnimationView = roseAnimationView;
    this.chatAvatarView = chatAvatarView;
    this.chatMessageLayout = chatMessageLayout;
    this.chatTitleLayout = chatTitleLayout;
    this.chatTitleRootLayout = chatTitleRootLayout;
    this.inputEditText = inputEditText;
    this.chatHelpFragmentLayout = chatHelpFragmentLayout;
    this.addAnimateView = addAnimateView;
    this.audioMuteView = audioMuteView;
    this.audioOpenView = audioOpenView;
    this.chatBottomBgView = chatBottomBgView;
    this.dialogueBackgroundView = dialogueBackgroundView;
    this.chatHelpView = chatHelpView;
    this.chatMaskView = chatMaskView;
    this.chatTitleBgView = chatTitleBgView;
    this.chatVoiceIcon = chatVoiceIcon;
    this.dialogueMoreView = dialogueMoreView;
    this.screenView = screenView;
    this.shareView = shareView;
    this.startIconView = startIconView;
    this.dialogueLayout = dialogueLayout;
    this.rootLayout = rootLayout;
    this.chatHistoryView = chatHistoryView;
    this.audioLayout = audioLayout;
    this.statusRefreshLayout = statusRefreshLayout;
    this.viewPagerLayout = viewPagerLayout;
    this.inputLayout = inputLayout;
    this.sendButton = sendButton;
    this.titleBar = titleBar;
    this.dialogueHeadView = dialogueHeadView;
    this.audioPlayView = audioPlayView;
    this.maskBottomSpace = maskBottomSpace;
    this.maskTopSpace = maskTopSpace;
    this.chatMessageSpace = chatMessageSpace;
    this.chatRewardView = chatRewardView;
    this.chatRewardTopSpace = chatRewardTopSpace;
    this.inputBackground = inputBackground;
    this.inputSpace = inputSpace;
    this.operateView = operateView;
    this.statusNetView = statusNetView;
    this.voiceView = voiceView;
    this.homePager = homePager;
  }
}
