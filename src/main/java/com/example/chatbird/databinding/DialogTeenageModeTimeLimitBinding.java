package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout dialog_teenage_mode_time_limit; its fields are the views that the code looks up. */
public abstract class DialogTeenageModeTimeLimitBinding extends ViewDataBinding {
  protected DialogTeenageModeTimeLimitBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogTeenageModeTimeLimitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTeenageModeTimeLimitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTeenageModeTimeLimitBinding>inflateInternal(inflater, R.layout.dialog_teenage_mode_time_limit, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTeenageModeTimeLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTeenageModeTimeLimitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogTeenageModeTimeLimitBinding>inflateInternal(inflater, R.layout.dialog_teenage_mode_time_limit, null, false, component);
  }

  public static DialogTeenageModeTimeLimitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTeenageModeTimeLimitBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTeenageModeTimeLimitBinding) bind(component, view, R.layout.dialog_teenage_mode_time_limit);
  }
}
