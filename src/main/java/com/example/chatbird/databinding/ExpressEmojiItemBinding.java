package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout express_emoji_item; its fields are the views that the code looks up. */
public abstract class ExpressEmojiItemBinding extends ViewDataBinding {
  protected ExpressEmojiItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ExpressEmojiItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpressEmojiItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExpressEmojiItemBinding>inflateInternal(inflater, R.layout.express_emoji_item, root, attachToRoot, component);
  }

  @NonNull
  public static ExpressEmojiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpressEmojiItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ExpressEmojiItemBinding>inflateInternal(inflater, R.layout.express_emoji_item, null, false, component);
  }

  public static ExpressEmojiItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExpressEmojiItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ExpressEmojiItemBinding) bind(component, view, R.layout.express_emoji_item);
  }
}
