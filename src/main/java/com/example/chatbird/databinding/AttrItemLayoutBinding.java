package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout attr_item_layout; its fields are the views that the code looks up. */
public abstract class AttrItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar progressLayout;

  @NonNull
  public final android.widget.ProgressBar progressLockLayout;

  @NonNull
  public final android.widget.ProgressBar progressUnlockLayout;

  protected AttrItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ProgressBar progressLayout,
      android.widget.ProgressBar progressLockLayout,
      android.widget.ProgressBar progressUnlockLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressLayout = progressLayout;
    this.progressLockLayout = progressLockLayout;
    this.progressUnlockLayout = progressUnlockLayout;
  }

  @NonNull
  public static AttrItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttrItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AttrItemLayoutBinding>inflateInternal(inflater, R.layout.attr_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AttrItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttrItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AttrItemLayoutBinding>inflateInternal(inflater, R.layout.attr_item_layout, null, false, component);
  }

  public static AttrItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttrItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (AttrItemLayoutBinding) bind(component, view, R.layout.attr_item_layout);
  }
}
