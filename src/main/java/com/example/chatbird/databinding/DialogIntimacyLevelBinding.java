package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout dialog_intimacy_level; its fields are the views that the code looks up. */
public abstract class DialogIntimacyLevelBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View addAnimate;

  @NonNull
  public final android.widget.FrameLayout audioLayout;

  @NonNull
  public final android.view.View audioMute;

  @NonNull
  public final android.view.View audioOpen;

  @NonNull
  public final android.view.View audioPlay;

  @NonNull
  public final android.view.View back;

  @NonNull
  public final android.view.View blurView;

  @NonNull
  public final android.view.View chatAreaSpace;

  @NonNull
  public final com.example.chatbird.ui.view.chat.ChatVirtualAvatar chatAvatarView;

  @NonNull
  public final android.widget.FrameLayout chatBackgroundLayout;

  @NonNull
  public final android.widget.ImageView chatBottomBg;

  @NonNull
  public final android.widget.ImageView chatHelp;

  @NonNull
  public final android.view.View chatHelpFragment;

  @NonNull
  public final com.example.chatbird.ui.view.ChatRecyclerView chatHistoryView;

  @NonNull
  public final com.example.chatbird.ui.view.chat.ProgressView chatMaskBg;

  @NonNull
  public final android.view.View chatReward;

  @NonNull
  public final android.widget.TextView chatTitleContent;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout chatTitleRootLayout;

  @NonNull
  public final android.view.View chatVoice;

  @NonNull
  public final android.view.View chatVoiceCall;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTaskLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout closeView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView dialogue;

  @NonNull
  public final android.widget.ImageView dialogueMore;

  @NonNull
  public final com.youth.banner.Banner homePager;

  @NonNull
  public final android.widget.FrameLayout inputBarLayout;

  @NonNull
  public final android.widget.TextView inputView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivLevelIcon1;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivLevelIcon2;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivLevelIcon3;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivLevelIcon4;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivLevelIcon5;

  @NonNull
  public final android.widget.ImageView ivRoleAvatar;

  @NonNull
  public final android.view.View maskBottomSpace;

  @NonNull
  public final android.view.View maskTopSpace;

  @NonNull
  public final com.example.chatbird.ui.fragment.test.CircleItemView operateView;

  @NonNull
  public final android.view.View rewardNotification;

  @NonNull
  public final android.view.View roseAnimation;

  @NonNull
  public final android.widget.ImageView screen;

  @NonNull
  public final com.example.chatbird.ui.view.SendTextView sendButton;

  @NonNull
  public final android.view.View share;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout statusRefresh;

  @NonNull
  public final android.view.View taskEnter;

  @NonNull
  public final com.hjq.bar.TitleBar titleBar;

  @NonNull
  public final android.widget.TextView tvInfo;

  @NonNull
  public final android.widget.TextView tvLevel1;

  @NonNull
  public final android.widget.TextView tvLevel2;

  @NonNull
  public final android.widget.TextView tvLevel3;

  @NonNull
  public final android.widget.TextView tvLevel4;

  @NonNull
  public final android.widget.TextView tvLevel5;

  @NonNull
  public final android.widget.TextView tvRemark1;

  @NonNull
  public final android.widget.TextView tvRemark2;

  @NonNull
  public final android.widget.TextView tvRemark3;

  @NonNull
  public final android.widget.TextView tvRemark4;

  @NonNull
  public final android.widget.TextView tvRemark5;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPagerLayout;

  @NonNull
  public final android.view.View virtualInfoView;

  @NonNull
  public final android.widget.TextView voiceCallTime;

  @NonNull
  public final android.widget.FrameLayout voiceLayout;

  protected DialogIntimacyLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View addAnimate,
      android.widget.FrameLayout audioLayout,
      android.view.View audioMute,
      android.view.View audioOpen,
      android.view.View audioPlay,
      android.view.View back,
      android.view.View blurView,
      android.view.View chatAreaSpace,
      com.example.chatbird.ui.view.chat.ChatVirtualAvatar chatAvatarView,
      android.widget.FrameLayout chatBackgroundLayout,
      android.widget.ImageView chatBottomBg,
      android.widget.ImageView chatHelp,
      android.view.View chatHelpFragment,
      com.example.chatbird.ui.view.ChatRecyclerView chatHistoryView,
      com.example.chatbird.ui.view.chat.ProgressView chatMaskBg,
      android.view.View chatReward,
      android.widget.TextView chatTitleContent,
      androidx.constraintlayout.widget.ConstraintLayout chatTitleRootLayout,
      android.view.View chatVoice,
      android.view.View chatVoiceCall,
      androidx.constraintlayout.widget.ConstraintLayout clTaskLayout,
      androidx.constraintlayout.widget.ConstraintLayout closeView,
      androidx.recyclerview.widget.RecyclerView dialogue,
      android.widget.ImageView dialogueMore,
      com.youth.banner.Banner homePager,
      android.widget.FrameLayout inputBarLayout,
      android.widget.TextView inputView,
      androidx.appcompat.widget.AppCompatImageView ivLevelIcon1,
      androidx.appcompat.widget.AppCompatImageView ivLevelIcon2,
      androidx.appcompat.widget.AppCompatImageView ivLevelIcon3,
      androidx.appcompat.widget.AppCompatImageView ivLevelIcon4,
      androidx.appcompat.widget.AppCompatImageView ivLevelIcon5,
      android.widget.ImageView ivRoleAvatar,
      android.view.View maskBottomSpace,
      android.view.View maskTopSpace,
      com.example.chatbird.ui.fragment.test.CircleItemView operateView,
      android.view.View rewardNotification,
      android.view.View roseAnimation,
      android.widget.ImageView screen,
      com.example.chatbird.ui.view.SendTextView sendButton,
      android.view.View share,
      com.scwang.smart.refresh.layout.SmartRefreshLayout statusRefresh,
      android.view.View taskEnter,
      com.hjq.bar.TitleBar titleBar,
      android.widget.TextView tvInfo,
      android.widget.TextView tvLevel1,
      android.widget.TextView tvLevel2,
      android.widget.TextView tvLevel3,
      android.widget.TextView tvLevel4,
      android.widget.TextView tvLevel5,
      android.widget.TextView tvRemark1,
      android.widget.TextView tvRemark2,
      android.widget.TextView tvRemark3,
      android.widget.TextView tvRemark4,
      android.widget.TextView tvRemark5,
      android.widget.TextView tvTitle,
      androidx.viewpager2.widget.ViewPager2 viewPagerLayout,
      android.view.View virtualInfoView,
      android.widget.TextView voiceCallTime,
      android.widget.FrameLayout voiceLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAnimate = addAnimate;
    this.audioLayout = audioLayout;
    this.audioMute = audioMute;
    this.audioOpen = audioOpen;
    this.audioPlay = audioPlay;
    this.back = back;
    this.blurView = blurView;
    this.chatAreaSpace = chatAreaSpace;
    this.chatAvatarView = chatAvatarView;
    this.chatBackgroundLayout = chatBackgroundLayout;
    this.chatBottomBg = chatBottomBg;
    this.chatHelp = chatHelp;
    this.chatHelpFragment = chatHelpFragment;
    this.chatHistoryView = chatHistoryView;
    this.chatMaskBg = chatMaskBg;
    this.chatReward = chatReward;
    this.chatTitleContent = chatTitleContent;
    this.chatTitleRootLayout = chatTitleRootLayout;
    this.chatVoice = chatVoice;
    this.chatVoiceCall = chatVoiceCall;
    this.clTaskLayout = clTaskLayout;
    this.closeView = closeView;
    this.dialogue = dialogue;
    this.dialogueMore = dialogueMore;
    this.homePager = homePager;
    this.inputBarLayout = inputBarLayout;
    this.inputView = inputView;
    this.ivLevelIcon1 = ivLevelIcon1;
    this.ivLevelIcon2 = ivLevelIcon2;
    this.ivLevelIcon3 = ivLevelIcon3;
    this.ivLevelIcon4 = ivLevelIcon4;
    this.ivLevelIcon5 = ivLevelIcon5;
    this.ivRoleAvatar = ivRoleAvatar;
    this.maskBottomSpace = maskBottomSpace;
    this.maskTopSpace = maskTopSpace;
    this.operateView = operateView;
    this.rewardNotification = rewardNotification;
    this.roseAnimation = roseAnimation;
    this.screen = screen;
    this.sendButton = sendButton;
    this.share = share;
    this.statusRefresh = statusRefresh;
    this.taskEnter = taskEnter;
    this.titleBar = titleBar;
    this.tvInfo = tvInfo;
    this.tvLevel1 = tvLevel1;
    this.tvLevel2 = tvLevel2;
    this.tvLevel3 = tvLevel3;
    this.tvLevel4 = tvLevel4;
    this.tvLevel5 = tvLevel5;
    this.tvRemark1 = tvRemark1;
    this.tvRemark2 = tvRemark2;
    this.tvRemark3 = tvRemark3;
    this.tvRemark4 = tvRemark4;
    this.tvRemark5 = tvRemark5;
    this.tvTitle = tvTitle;
    this.viewPagerLayout = viewPagerLayout;
    this.virtualInfoView = virtualInfoView;
    this.voiceCallTime = voiceCallTime;
    this.voiceLayout = voiceLayout;
  }

  @NonNull
  public static DialogIntimacyLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogIntimacyLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogIntimacyLevelBinding>inflateInternal(inflater, R.layout.dialog_intimacy_level, root, attachToRoot, component);
  }

  @NonNull
  public static DialogIntimacyLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogIntimacyLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogIntimacyLevelBinding>inflateInternal(inflater, R.layout.dialog_intimacy_level, null, false, component);
  }

  public static DialogIntimacyLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogIntimacyLevelBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogIntimacyLevelBinding) bind(component, view, R.layout.dialog_intimacy_level);
  }
}
