package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout item_chat_message_voice_call; its fields are the views that the code looks up. */
public abstract class ItemChatMessageVoiceCallBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View slVoiceCall;

  @NonNull
  public final android.widget.TextView tvVoiceCallRecord;

  protected ItemChatMessageVoiceCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View slVoiceCall,
      android.widget.TextView tvVoiceCallRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slVoiceCall = slVoiceCall;
    this.tvVoiceCallRecord = tvVoiceCallRecord;
  }

  @NonNull
  public static ItemChatMessageVoiceCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatMessageVoiceCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatMessageVoiceCallBinding>inflateInternal(inflater, R.layout.item_chat_message_voice_call, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatMessageVoiceCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatMessageVoiceCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemChatMessageVoiceCallBinding>inflateInternal(inflater, R.layout.item_chat_message_voice_call, null, false, component);
  }

  public static ItemChatMessageVoiceCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatMessageVoiceCallBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatMessageVoiceCallBinding) bind(component, view, R.layout.item_chat_message_voice_call);
  }
}
