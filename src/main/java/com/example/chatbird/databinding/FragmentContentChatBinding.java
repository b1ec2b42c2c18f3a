package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout fragment_content_chat; its fields are the views that the code looks up. */
public abstract class FragmentContentChatBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout rlErrorProviderView;

  @NonNull
  public final com.example.chatbird.ui.view.BounceSwipeRecyclerView rvChatList;

  protected FragmentContentChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout rlErrorProviderView,
      com.example.chatbird.ui.view.BounceSwipeRecyclerView rvChatList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlErrorProviderView = rlErrorProviderView;
    this.rvChatList = rvChatList;
  }

  @NonNull
  public static FragmentContentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContentChatBinding>inflateInternal(inflater, R.layout.fragment_content_chat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentContentChatBinding>inflateInternal(inflater, R.layout.fragment_content_chat, null, false, component);
  }

  public static FragmentContentChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContentChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentContentChatBinding) bind(component, view, R.layout.fragment_content_chat);
  }
}
