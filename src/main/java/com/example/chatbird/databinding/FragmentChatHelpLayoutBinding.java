package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout fragment_chat_help_layout; its fields are the views that the code looks up. */
public abstract class FragmentChatHelpLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View choices;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvChatHelp;

  protected FragmentChatHelpLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View choices,
      androidx.recyclerview.widget.RecyclerView rvChatHelp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.choices = choices;
    this.rvChatHelp = rvChatHelp;
  }

  @NonNull
  public static FragmentChatHelpLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatHelpLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatHelpLayoutBinding>inflateInternal(inflater, R.layout.fragment_chat_help_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatHelpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatHelpLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatHelpLayoutBinding>inflateInternal(inflater, R.layout.fragment_chat_help_layout, null, false, component);
  }

  public static FragmentChatHelpLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatHelpLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChatHelpLayoutBinding) bind(component, view, R.layout.fragment_chat_help_layout);
  }
}
