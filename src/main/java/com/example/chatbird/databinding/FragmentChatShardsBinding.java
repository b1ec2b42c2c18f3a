package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout fragment_chat_shards; its fields are the views that the code looks up. */
public abstract class FragmentChatShardsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcView;

  protected FragmentChatShardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rcView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcView = rcView;
  }

  @NonNull
  public static FragmentChatShardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatShardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatShardsBinding>inflateInternal(inflater, R.layout.fragment_chat_shards, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatShardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatShardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatShardsBinding>inflateInternal(inflater, R.layout.fragment_chat_shards, null, false, component);
  }

  public static FragmentChatShardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatShardsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChatShardsBinding) bind(component, view, R.layout.fragment_chat_shards);
  }
}
