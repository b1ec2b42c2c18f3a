package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout item_chat_message_story_unlock; its fields are the views that the code looks up. */
public abstract class ItemChatMessageStoryUnlockBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView ageText;

  @NonNull
  public final android.widget.FrameLayout animationLayout;

  @NonNull
  public final android.widget.ImageView animationView;

  @NonNull
  public final android.widget.TextView contentLayout;

  @NonNull
  public final android.widget.TextView detailButton;

  @NonNull
  public final android.widget.TextView resetInfoText;

  @NonNull
  public final android.widget.TextView titleText;

  protected ItemChatMessageStoryUnlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView ageText,
      android.widget.FrameLayout animationLayout,
      android.widget.ImageView animationView,
      android.widget.TextView contentLayout,
      android.widget.TextView detailButton,
      android.widget.TextView resetInfoText,
      android.widget.TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageText = ageText;
    this.animationLayout = animationLayout;
    this.animationView = animationView;
    this.contentLayout = contentLayout;
    this.detailButton = detailButton;
    this.resetInfoText = resetInfoText;
    this.titleText = titleText;
  }

  @NonNull
  public static ItemChatMessageStoryUnlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatMessageStoryUnlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatMessageStoryUnlockBinding>inflateInternal(inflater, R.layout.item_chat_message_story_unlock, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatMessageStoryUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatMessageStoryUnlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemChatMessageStoryUnlockBinding>inflateInternal(inflater, R.layout.item_chat_message_story_unlock, null, false, component);
  }

  public static ItemChatMessageStoryUnlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatMessageStoryUnlockBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatMessageStoryUnlockBinding) bind(component, view, R.layout.item_chat_message_story_unlock);
  }
}
