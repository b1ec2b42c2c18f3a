package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout dialog_open_app_store; its fields are the views that the code looks up. */
public abstract class DialogOpenAppStoreBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView button;

  @NonNull
  public final android.widget.TextView closeButton;

  @NonNull
  public final android.widget.TextView feedbackButton;

  @NonNull
  public final android.widget.TextView goodButton;

  @NonNull
  public final android.widget.TextView textFirst;

  @NonNull
  public final android.widget.TextView textSecond;

  protected DialogOpenAppStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView button,
      android.widget.TextView closeButton,
      android.widget.TextView feedbackButton,
      android.widget.TextView goodButton,
      android.widget.TextView textFirst,
      android.widget.TextView textSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.closeButton = closeButton;
    this.feedbackButton = feedbackButton;
    this.goodButton = goodButton;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
  }

  @NonNull
  public static DialogOpenAppStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpenAppStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOpenAppStoreBinding>inflateInternal(inflater, R.layout.dialog_open_app_store, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOpenAppStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpenAppStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogOpenAppStoreBinding>inflateInternal(inflater, R.layout.dialog_open_app_store, null, false, component);
  }

  public static DialogOpenAppStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOpenAppStoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogOpenAppStoreBinding) bind(component, view, R.layout.dialog_open_app_store);
  }
}
