package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout activity_preset_layout; its fields are the views that the code looks up. */
public abstract class ActivityPresetLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clChatLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clChatTitleLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final android.widget.ImageView ivAudioMute;

  @NonNull
  public final android.widget.ImageView ivAudioOpen;

  @NonNull
  public final android.widget.ImageView ivPresetEndLine;

  @NonNull
  public final android.widget.ImageView ivPresetGuide;

  @NonNull
  public final android.widget.ImageView ivPresetStartLine;

  @NonNull
  public final androidx.media3.ui.PlayerView playVideoView;

  @NonNull
  public final android.widget.RelativeLayout rlAudioLayout;

  @NonNull
  public final android.widget.ScrollView svPresetChat;

  @NonNull
  public final android.widget.ScrollView svPresetContent;

  @NonNull
  public final com.hjq.bar.TitleBar titleBar;

  @NonNull
  public final android.widget.TextView tvPresetChat;

  @NonNull
  public final android.widget.TextView tvPresetContent;

  @NonNull
  public final android.widget.TextView tvPresetRole;

  @NonNull
  public final android.widget.TextView tvPresetSkip;

  @NonNull
  public final android.widget.TextView tvPresetUser;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView viewAudioPlay;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView viewTaskLoading;
  /** The same view as playVideoView, under the name the code also uses. */
  @NonNull
  public final androidx.media3.ui.PlayerView videoPreset;
  /** The same view as rootLayout, under the name the code also uses. */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clPresetsLayout;
  /** The same view as titleBar, under the name the code also uses. */
  @NonNull
  public final com.hjq.bar.TitleBar vTitle;
  /** The same view as clChatTitleLayout, under the name the code also uses. */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout tvVirtualMessage;
  /** The same view as rlAudioLayout, under the name the code also uses. */
  @NonNull
  public final android.widget.RelativeLayout voiceLayout;
  /** The same view as viewAudioPlay, under the name the code also uses. */
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView ivVoice;
  /** The same view as ivAudioOpen, under the name the code also uses. */
  @NonNull
  public final android.widget.ImageView ivVoiceSwitch;
  /** The same view as ivAudioMute, under the name the code also uses. */
  @NonNull
  public final android.widget.ImageView ivVoiceOff;
  /** The same view as tvPresetRole, under the name the code also uses. */
  @NonNull
  public final android.widget.TextView tvVirtualNickName;
  /** The same view as ivPresetStartLine, under the name the code also uses. */
  @NonNull
  public final android.widget.ImageView tvVirtualRole;
  /** The same view as tvPresetUser, under the name the code also uses. */
  @NonNull
  public final android.widget.TextView tvUserNickName;
  /** The same view as ivPresetEndLine, under the name the code also uses. */
  @NonNull
  public final android.widget.ImageView tvUserMessage;

  protected ActivityPresetLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clChatLayout,
      androidx.constraintlayout.widget.ConstraintLayout clChatTitleLayout,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      android.widget.ImageView ivAudioMute,
      android.widget.ImageView ivAudioOpen,
      android.widget.ImageView ivPresetEndLine,
      android.widget.ImageView ivPresetGuide,
      android.widget.ImageView ivPresetStartLine,
      androidx.media3.ui.PlayerView playVideoView,
      android.widget.RelativeLayout rlAudioLayout,
      android.widget.ScrollView svPresetChat,
      android.widget.ScrollView svPresetContent,
      com.hjq.bar.TitleBar titleBar,
      android.widget.TextView tvPresetChat,
      android.widget.TextView tvPresetContent,
      android.widget.TextView tvPresetRole,
      android.widget.TextView tvPresetSkip,
      android.widget.TextView tvPresetUser,
      com.airbnb.lottie.LottieAnimationView viewAudioPlay,
      com.airbnb.lottie.LottieAnimationView viewTaskLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clChatLayout = clChatLayout;
    this.clChatTitleLayout = clChatTitleLayout;
    this.rootLayout = rootLayout;
    this.ivAudioMute = ivAudioMute;
    this.ivAudioOpen = ivAudioOpen;
    this.ivPresetEndLine = ivPresetEndLine;
    this.ivPresetGuide = ivPresetGuide;
    this.ivPresetStartLine = ivPresetStartLine;
    this.playVideoView = playVideoView;
    this.rlAudioLayout = rlAudioLayout;
    this.svPresetChat = svPresetChat;
    this.svPresetContent = svPresetContent;
    this.titleBar = titleBar;
    this.tvPresetChat = tvPresetChat;
    this.tvPresetContent = tvPresetContent;
    this.tvPresetRole = tvPresetRole;
    this.tvPresetSkip = tvPresetSkip;
    this.tvPresetUser = tvPresetUser;
    this.viewAudioPlay = viewAudioPlay;
    this.viewTaskLoading = viewTaskLoading;
    this.videoPreset = playVideoView;
    this.clPresetsLayout = rootLayout;
    this.vTitle = titleBar;
    this.tvVirtualMessage = clChatTitleLayout;
    this.voiceLayout = rlAudioLayout;
    this.ivVoice = viewAudioPlay;
    this.ivVoiceSwitch = ivAudioOpen;
    this.ivVoiceOff = ivAudioMute;
    this.tvVirtualNickName = tvPresetRole;
    this.tvVirtualRole = ivPresetStartLine;
    this.tvUserNickName = tvPresetUser;
    this.tvUserMessage = ivPresetEndLine;
  }

  @NonNull
  public static ActivityPresetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPresetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPresetLayoutBinding>inflateInternal(inflater, R.layout.activity_preset_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPresetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPresetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPresetLayoutBinding>inflateInternal(inflater, R.layout.activity_preset_layout, null, false, component);
  }

  public static ActivityPresetLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPresetLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPresetLayoutBinding) bind(component, view, R.layout.activity_preset_layout);
  }
}
