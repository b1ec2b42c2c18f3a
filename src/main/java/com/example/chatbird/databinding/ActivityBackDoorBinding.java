package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout activity_back_door; its fields are the views that the code looks up. */
public abstract class ActivityBackDoorBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout borderConstraintLayout;

  @NonNull
  public final android.view.View divider;

  @NonNull
  public final android.widget.TextView message;

  protected ActivityBackDoorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout borderConstraintLayout,
      android.view.View divider,
      android.widget.TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.borderConstraintLayout = borderConstraintLayout;
    this.divider = divider;
    this.message = message;
  }

  @NonNull
  public static ActivityBackDoorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBackDoorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBackDoorBinding>inflateInternal(inflater, R.layout.activity_back_door, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBackDoorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBackDoorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBackDoorBinding>inflateInternal(inflater, R.layout.activity_back_door, null, false, component);
  }

  public static ActivityBackDoorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBackDoorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBackDoorBinding) bind(component, view, R.layout.activity_back_door);
  }
}
