package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout dialog_version_updated; its fields are the views that the code looks up. */
public abstract class DialogVersionUpdatedBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView closeBtn;

  @NonNull
  public final android.widget.TextView tvCurrentVersion;

  @NonNull
  public final android.widget.TextView tvDescription;

  @NonNull
  public final android.widget.TextView tvNewVersion;

  @NonNull
  public final android.widget.TextView updateBtn;

  protected DialogVersionUpdatedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView closeBtn,
      android.widget.TextView tvCurrentVersion,
      android.widget.TextView tvDescription,
      android.widget.TextView tvNewVersion,
      android.widget.TextView updateBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.tvCurrentVersion = tvCurrentVersion;
    this.tvDescription = tvDescription;
    this.tvNewVersion = tvNewVersion;
    this.updateBtn = updateBtn;
  }

  @NonNull
  public static DialogVersionUpdatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVersionUpdatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVersionUpdatedBinding>inflateInternal(inflater, R.layout.dialog_version_updated, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVersionUpdatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVersionUpdatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogVersionUpdatedBinding>inflateInternal(inflater, R.layout.dialog_version_updated, null, false, component);
  }

  public static DialogVersionUpdatedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVersionUpdatedBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogVersionUpdatedBinding) bind(component, view, R.layout.dialog_version_updated);
  }
}
