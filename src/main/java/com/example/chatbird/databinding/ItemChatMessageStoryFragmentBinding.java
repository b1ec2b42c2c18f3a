package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout item_chat_message_story_fragment; its fields are the views that the code looks up. */
public abstract class ItemChatMessageStoryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView ageText;

  @NonNull
  public final android.widget.TextView contentText;

  @NonNull
  public final android.widget.ImageView iconImage;

  @NonNull
  public final android.widget.TextView titleText;

  protected ItemChatMessageStoryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView ageText,
      android.widget.TextView contentText,
      android.widget.ImageView iconImage,
      android.widget.TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageText = ageText;
    this.contentText = contentText;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  @NonNull
  public static ItemChatMessageStoryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatMessageStoryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatMessageStoryFragmentBinding>inflateInternal(inflater, R.layout.item_chat_message_story_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatMessageStoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatMessageStoryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemChatMessageStoryFragmentBinding>inflateInternal(inflater, R.layout.item_chat_message_story_fragment, null, false, component);
  }

  public static ItemChatMessageStoryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatMessageStoryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatMessageStoryFragmentBinding) bind(component, view, R.layout.item_chat_message_story_fragment);
  }
}
