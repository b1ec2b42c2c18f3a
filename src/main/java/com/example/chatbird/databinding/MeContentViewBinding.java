package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout me_content_view; its fields are the views that the code looks up. */
public abstract class MeContentViewBinding extends ViewDataBinding {
  @NonNull
  public final com.example.chatbird.ui.view.BounceRecyclerView scrollContainer;

  protected MeContentViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.example.chatbird.ui.view.BounceRecyclerView scrollContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollContainer = scrollContainer;
  }

  @NonNull
  public static MeContentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeContentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeContentViewBinding>inflateInternal(inflater, R.layout.me_content_view, root, attachToRoot, component);
  }

  @NonNull
  public static MeContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeContentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MeContentViewBinding>inflateInternal(inflater, R.layout.me_content_view, null, false, component);
  }

  public static MeContentViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeContentViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (MeContentViewBinding) bind(component, view, R.layout.me_content_view);
  }
}
