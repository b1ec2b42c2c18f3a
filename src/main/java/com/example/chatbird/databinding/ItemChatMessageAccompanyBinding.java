package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout item_chat_message_accompany; its fields are the views that the code looks up. */
public abstract class ItemChatMessageAccompanyBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View accompanyRecord;

  protected ItemChatMessageAccompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View accompanyRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accompanyRecord = accompanyRecord;
  }

  @NonNull
  public static ItemChatMessageAccompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatMessageAccompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatMessageAccompanyBinding>inflateInternal(inflater, R.layout.item_chat_message_accompany, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatMessageAccompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatMessageAccompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemChatMessageAccompanyBinding>inflateInternal(inflater, R.layout.item_chat_message_accompany, null, false, component);
  }

  public static ItemChatMessageAccompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatMessageAccompanyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatMessageAccompanyBinding) bind(component, view, R.layout.item_chat_message_accompany);
  }
}
