package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout fragment_chat_story; its fields are the views that the code looks up. */
public abstract class FragmentChatStoryBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clEmptyLayout;

  @NonNull
  public final android.widget.ImageView ivStoryReset;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvStory;

  protected FragmentChatStoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clEmptyLayout,
      android.widget.ImageView ivStoryReset,
      androidx.recyclerview.widget.RecyclerView rvStory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEmptyLayout = clEmptyLayout;
    this.ivStoryReset = ivStoryReset;
    this.rvStory = rvStory;
  }

  @NonNull
  public static FragmentChatStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatStoryBinding>inflateInternal(inflater, R.layout.fragment_chat_story, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatStoryBinding>inflateInternal(inflater, R.layout.fragment_chat_story, null, false, component);
  }

  public static FragmentChatStoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatStoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChatStoryBinding) bind(component, view, R.layout.fragment_chat_story);
  }
}
