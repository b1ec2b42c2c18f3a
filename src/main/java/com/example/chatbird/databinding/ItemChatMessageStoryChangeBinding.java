package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout item_chat_message_story_change; its fields are the views that the code looks up. */
public abstract class ItemChatMessageStoryChangeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout animationLayout;

  @NonNull
  public final android.widget.ImageView animationView;

  @NonNull
  public final android.widget.TextView characterText;

  @NonNull
  public final android.widget.TextView contentLayout;

  @NonNull
  public final android.widget.ImageView gradientBg;

  @NonNull
  public final android.widget.TextView memoryText;

  @NonNull
  public final android.widget.TextView npcName;

  @NonNull
  public final android.widget.TextView storyAge;

  @NonNull
  public final android.widget.ImageView storyChangeBg;

  @NonNull
  public final android.widget.TextView storyDetailButton;

  @NonNull
  public final android.widget.ImageView storyIcon;

  protected ItemChatMessageStoryChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout animationLayout,
      android.widget.ImageView animationView,
      android.widget.TextView characterText,
      android.widget.TextView contentLayout,
      android.widget.ImageView gradientBg,
      android.widget.TextView memoryText,
      android.widget.TextView npcName,
      android.widget.TextView storyAge,
      android.widget.ImageView storyChangeBg,
      android.widget.TextView storyDetailButton,
      android.widget.ImageView storyIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationLayout = animationLayout;
    this.animationView = animationView;
    this.characterText = characterText;
    this.contentLayout = contentLayout;
    this.gradientBg = gradientBg;
    this.memoryText = memoryText;
    this.npcName = npcName;
    this.storyAge = storyAge;
    this.storyChangeBg = storyChangeBg;
    this.storyDetailButton = storyDetailButton;
    this.storyIcon = storyIcon;
  }

  @NonNull
  public static ItemChatMessageStoryChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatMessageStoryChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatMessageStoryChangeBinding>inflateInternal(inflater, R.layout.item_chat_message_story_change, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatMessageStoryChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatMessageStoryChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemChatMessageStoryChangeBinding>inflateInternal(inflater, R.layout.item_chat_message_story_change, null, false, component);
  }

  public static ItemChatMessageStoryChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatMessageStoryChangeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatMessageStoryChangeBinding) bind(component, view, R.layout.item_chat_message_story_change);
  }
}
