package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout activity_deactivate; its fields are the views that the code looks up. */
public abstract class ActivityDeactivateBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnDeactivate;

  @NonNull
  public final android.widget.TextView svContent;

  @NonNull
  public final android.widget.TextView tvFeedback;

  protected ActivityDeactivateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnDeactivate,
      android.widget.TextView svContent,
      android.widget.TextView tvFeedback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeactivate = btnDeactivate;
    this.svContent = svContent;
    this.tvFeedback = tvFeedback;
  }

  @NonNull
  public static ActivityDeactivateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeactivateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeactivateBinding>inflateInternal(inflater, R.layout.activity_deactivate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeactivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeactivateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeactivateBinding>inflateInternal(inflater, R.layout.activity_deactivate, null, false, component);
  }

  public static ActivityDeactivateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeactivateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDeactivateBinding) bind(component, view, R.layout.activity_deactivate);
  }
}
