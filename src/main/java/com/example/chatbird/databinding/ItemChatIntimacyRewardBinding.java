package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout item_chat_intimacy_reward; its fields are the views that the code looks up. */
public abstract class ItemChatIntimacyRewardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView rewardContent;

  protected ItemChatIntimacyRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView rewardContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rewardContent = rewardContent;
  }

  @NonNull
  public static ItemChatIntimacyRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatIntimacyRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatIntimacyRewardBinding>inflateInternal(inflater, R.layout.item_chat_intimacy_reward, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatIntimacyRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatIntimacyRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemChatIntimacyRewardBinding>inflateInternal(inflater, R.layout.item_chat_intimacy_reward, null, false, component);
  }

  public static ItemChatIntimacyRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatIntimacyRewardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatIntimacyRewardBinding) bind(component, view, R.layout.item_chat_intimacy_reward);
  }
}
