package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout item_chat_help_layout; its fields are the views that the code looks up. */
public abstract class ItemChatHelpLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView helpContent;

  @NonNull
  public final com.example.chatbird.ui.view.chat.CircleLoadingView loadingView;

  protected ItemChatHelpLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView helpContent,
      com.example.chatbird.ui.view.chat.CircleLoadingView loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helpContent = helpContent;
    this.loadingView = loadingView;
  }

  @NonNull
  public static ItemChatHelpLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatHelpLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatHelpLayoutBinding>inflateInternal(inflater, R.layout.item_chat_help_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatHelpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatHelpLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemChatHelpLayoutBinding>inflateInternal(inflater, R.layout.item_chat_help_layout, null, false, component);
  }

  public static ItemChatHelpLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatHelpLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatHelpLayoutBinding) bind(component, view, R.layout.item_chat_help_layout);
  }
}
