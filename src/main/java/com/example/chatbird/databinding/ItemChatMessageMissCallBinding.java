package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout item_chat_message_miss_call; its fields are the views that the code looks up. */
public abstract class ItemChatMessageMissCallBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView missCallIcon;

  @NonNull
  public final com.hjq.shape.layout.ShapeLinearLayout missCallLayout;

  @NonNull
  public final android.widget.TextView missCallStatus;

  @NonNull
  public final android.widget.TextView missCallTip;

  protected ItemChatMessageMissCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView missCallIcon,
      com.hjq.shape.layout.ShapeLinearLayout missCallLayout,
      android.widget.TextView missCallStatus,
      android.widget.TextView missCallTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.missCallIcon = missCallIcon;
    this.missCallLayout = missCallLayout;
    this.missCallStatus = missCallStatus;
    this.missCallTip = missCallTip;
  }

  @NonNull
  public static ItemChatMessageMissCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatMessageMissCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatMessageMissCallBinding>inflateInternal(inflater, R.layout.item_chat_message_miss_call, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatMessageMissCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatMessageMissCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemChatMessageMissCallBinding>inflateInternal(inflater, R.layout.item_chat_message_miss_call, null, false, component);
  }

  public static ItemChatMessageMissCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatMessageMissCallBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatMessageMissCallBinding) bind(component, view, R.layout.item_chat_message_miss_call);
  }
}
