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
  public final com.example.chatbird.ui.view.chat.CircleLoadingView viewTaskLoading;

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
      com.example.chatbird.ui.view.chat.CircleLoadingView viewTaskLoading) {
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
