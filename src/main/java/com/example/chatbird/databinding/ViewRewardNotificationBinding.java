package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout view_reward_notification; its fields are the views that the code looks up. */
public abstract class ViewRewardNotificationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivEnd;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.ImageView ivRewardNotificationBg;

  protected ViewRewardNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivEnd,
      android.widget.TextView tvContent,
      android.widget.TextView tvTime,
      android.widget.TextView tvTitle,
      android.widget.ImageView ivRewardNotificationBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEnd = ivEnd;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.ivRewardNotificationBg = ivRewardNotificationBg;
  }

  @NonNull
  public static ViewRewardNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRewardNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewRewardNotificationBinding>inflateInternal(inflater, R.layout.view_reward_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRewardNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRewardNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewRewardNotificationBinding>inflateInternal(inflater, R.layout.view_reward_notification, null, false, component);
  }

  public static ViewRewardNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRewardNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewRewardNotificationBinding) bind(component, view, R.layout.view_reward_notification);
  }
}
