package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout view_chat_reward; its fields are the views that the code looks up. */
public abstract class ViewChatRewardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView countText;

  @NonNull
  public final com.example.chatbird.ui.view.chat.FadingEdgeRecycleView rvIntimacyReward;

  @NonNull
  public final android.widget.TextView tvNewLevel;

  @NonNull
  public final android.widget.ImageView ivIntimacyView;

  protected ViewChatRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView countText,
      com.example.chatbird.ui.view.chat.FadingEdgeRecycleView rvIntimacyReward,
      android.widget.TextView tvNewLevel,
      android.widget.ImageView ivIntimacyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countText = countText;
    this.rvIntimacyReward = rvIntimacyReward;
    this.tvNewLevel = tvNewLevel;
    this.ivIntimacyView = ivIntimacyView;
  }

  @NonNull
  public static ViewChatRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChatRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewChatRewardBinding>inflateInternal(inflater, R.layout.view_chat_reward, root, attachToRoot, component);
  }

  @NonNull
  public static ViewChatRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChatRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewChatRewardBinding>inflateInternal(inflater, R.layout.view_chat_reward, null, false, component);
  }

  public static ViewChatRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewChatRewardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewChatRewardBinding) bind(component, view, R.layout.view_chat_reward);
  }
}
