package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout view_chat_operate; its fields are the views that the code looks up. */
public abstract class ViewChatOperateBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clAccompanyLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clStoryLayout;

  @NonNull
  public final android.widget.FrameLayout flPropRose;

  @NonNull
  public final android.widget.ImageView ivProp;

  @NonNull
  public final android.widget.TextView roseNumber;

  @NonNull
  public final android.widget.TextView tvLockStory;

  @NonNull
  public final android.widget.TextView tvUnlockStory;

  protected ViewChatOperateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clAccompanyLayout,
      androidx.constraintlayout.widget.ConstraintLayout clStoryLayout,
      android.widget.FrameLayout flPropRose,
      android.widget.ImageView ivProp,
      android.widget.TextView roseNumber,
      android.widget.TextView tvLockStory,
      android.widget.TextView tvUnlockStory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAccompanyLayout = clAccompanyLayout;
    this.clStoryLayout = clStoryLayout;
    this.flPropRose = flPropRose;
    this.ivProp = ivProp;
    this.roseNumber = roseNumber;
    this.tvLockStory = tvLockStory;
    this.tvUnlockStory = tvUnlockStory;
  }

  @NonNull
  public static ViewChatOperateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChatOperateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewChatOperateBinding>inflateInternal(inflater, R.layout.view_chat_operate, root, attachToRoot, component);
  }

  @NonNull
  public static ViewChatOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChatOperateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewChatOperateBinding>inflateInternal(inflater, R.layout.view_chat_operate, null, false, component);
  }

  public static ViewChatOperateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewChatOperateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewChatOperateBinding) bind(component, view, R.layout.view_chat_operate);
  }
}
