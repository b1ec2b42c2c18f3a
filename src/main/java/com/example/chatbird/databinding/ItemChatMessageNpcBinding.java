package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout item_chat_message_npc; its fields are the views that the code looks up. */
public abstract class ItemChatMessageNpcBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView contentText;

  @NonNull
  public final android.widget.ImageView imageContent;

  @NonNull
  public final android.widget.FrameLayout imageLayout;

  @NonNull
  public final android.widget.ImageView imageMask;

  @NonNull
  public final android.widget.FrameLayout textBubble;

  @NonNull
  public final android.widget.TextView timeText;

  protected ItemChatMessageNpcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView contentText,
      android.widget.ImageView imageContent,
      android.widget.FrameLayout imageLayout,
      android.widget.ImageView imageMask,
      android.widget.FrameLayout textBubble,
      android.widget.TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.imageContent = imageContent;
    this.imageLayout = imageLayout;
    this.imageMask = imageMask;
    this.textBubble = textBubble;
    this.timeText = timeText;
  }

  @NonNull
  public static ItemChatMessageNpcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatMessageNpcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatMessageNpcBinding>inflateInternal(inflater, R.layout.item_chat_message_npc, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatMessageNpcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatMessageNpcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemChatMessageNpcBinding>inflateInternal(inflater, R.layout.item_chat_message_npc, null, false, component);
  }

  public static ItemChatMessageNpcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatMessageNpcBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatMessageNpcBinding) bind(component, view, R.layout.item_chat_message_npc);
  }
}
