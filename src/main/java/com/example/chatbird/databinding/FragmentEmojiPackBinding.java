package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout fragment_emoji_pack; its fields are the views that the code looks up. */
public abstract class FragmentEmojiPackBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcEmojiView;

  protected FragmentEmojiPackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rcEmojiView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcEmojiView = rcEmojiView;
  }

  @NonNull
  public static FragmentEmojiPackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmojiPackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEmojiPackBinding>inflateInternal(inflater, R.layout.fragment_emoji_pack, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmojiPackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmojiPackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentEmojiPackBinding>inflateInternal(inflater, R.layout.fragment_emoji_pack, null, false, component);
  }

  public static FragmentEmojiPackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmojiPackBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEmojiPackBinding) bind(component, view, R.layout.fragment_emoji_pack);
  }
}
