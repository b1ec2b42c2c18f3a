package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout deactivate_dialog; its fields are the views that the code looks up. */
public abstract class DeactivateDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnEnd;

  @NonNull
  public final android.widget.TextView btnStart;

  @NonNull
  public final android.widget.TextView titleText;

  protected DeactivateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnEnd,
      android.widget.TextView btnStart,
      android.widget.TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEnd = btnEnd;
    this.btnStart = btnStart;
    this.titleText = titleText;
  }

  @NonNull
  public static DeactivateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeactivateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeactivateDialogBinding>inflateInternal(inflater, R.layout.deactivate_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DeactivateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeactivateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DeactivateDialogBinding>inflateInternal(inflater, R.layout.deactivate_dialog, null, false, component);
  }

  public static DeactivateDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeactivateDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeactivateDialogBinding) bind(component, view, R.layout.deactivate_dialog);
  }
}
