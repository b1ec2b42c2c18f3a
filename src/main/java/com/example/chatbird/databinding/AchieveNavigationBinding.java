package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout achieve_navigation; its fields are the views that the code looks up. */
public abstract class AchieveNavigationBinding extends ViewDataBinding {
  protected AchieveNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AchieveNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AchieveNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AchieveNavigationBinding>inflateInternal(inflater, R.layout.achieve_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static AchieveNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AchieveNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AchieveNavigationBinding>inflateInternal(inflater, R.layout.achieve_navigation, null, false, component);
  }

  public static AchieveNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AchieveNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    return (AchieveNavigationBinding) bind(component, view, R.layout.achieve_navigation);
  }
}
