package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout home_navigation_center_item; its fields are the views that the code looks up. */
public abstract class HomeNavigationCenterItemBinding extends ViewDataBinding {
  protected HomeNavigationCenterItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HomeNavigationCenterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeNavigationCenterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeNavigationCenterItemBinding>inflateInternal(inflater, R.layout.home_navigation_center_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeNavigationCenterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeNavigationCenterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeNavigationCenterItemBinding>inflateInternal(inflater, R.layout.home_navigation_center_item, null, false, component);
  }

  public static HomeNavigationCenterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeNavigationCenterItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeNavigationCenterItemBinding) bind(component, view, R.layout.home_navigation_center_item);
  }
}
