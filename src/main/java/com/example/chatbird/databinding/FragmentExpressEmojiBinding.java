package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout fragment_express_emoji; its fields are the views that the code looks up. */
public abstract class FragmentExpressEmojiBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcView;

  protected FragmentExpressEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rcView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcView = rcView;
  }

  @NonNull
  public static FragmentExpressEmojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExpressEmojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExpressEmojiBinding>inflateInternal(inflater, R.layout.fragment_express_emoji, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExpressEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExpressEmojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentExpressEmojiBinding>inflateInternal(inflater, R.layout.fragment_express_emoji, null, false, component);
  }

  public static FragmentExpressEmojiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExpressEmojiBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentExpressEmojiBinding) bind(component, view, R.layout.fragment_express_emoji);
  }
}
