package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout item_chat_message_user; its fields are the views that the code looks up. */
public abstract class ItemChatMessageUserBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivChatAudioPlay;

  @NonNull
  public final android.widget.ImageView ivChatAudioWave;

  @NonNull
  public final android.widget.ImageView ivEmojiExpressView;

  @NonNull
  public final android.widget.ImageView ivMsgLoading;

  @NonNull
  public final android.widget.LinearLayout llAudioLayout;

  @NonNull
  public final android.widget.FrameLayout shapeClContentLayout;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvMsgTime;

  protected ItemChatMessageUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivChatAudioPlay,
      android.widget.ImageView ivChatAudioWave,
      android.widget.ImageView ivEmojiExpressView,
      android.widget.ImageView ivMsgLoading,
      android.widget.LinearLayout llAudioLayout,
      android.widget.FrameLayout shapeClContentLayout,
      android.widget.TextView tvContent,
      android.widget.TextView tvMsgTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChatAudioPlay = ivChatAudioPlay;
    this.ivChatAudioWave = ivChatAudioWave;
    this.ivEmojiExpressView = ivEmojiExpressView;
    this.ivMsgLoading = ivMsgLoading;
    this.llAudioLayout = llAudioLayout;
    this.shapeClContentLayout = shapeClContentLayout;
    this.tvContent = tvContent;
    this.tvMsgTime = tvMsgTime;
  }

  @NonNull
  public static ItemChatMessageUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatMessageUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatMessageUserBinding>inflateInternal(inflater, R.layout.item_chat_message_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatMessageUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatMessageUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemChatMessageUserBinding>inflateInternal(inflater, R.layout.item_chat_message_user, null, false, component);
  }

  public static ItemChatMessageUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatMessageUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatMessageUserBinding) bind(component, view, R.layout.item_chat_message_user);
  }
}
