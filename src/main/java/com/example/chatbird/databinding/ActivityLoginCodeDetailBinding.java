package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout activity_login_code_detail; its fields are the views that the code looks up. */
public abstract class ActivityLoginCodeDetailBinding extends ViewDataBinding {
  @NonNull
  public final com.example.chatbird.ui.view.EditTextView codeEditText;

  @NonNull
  public final android.widget.TextView confirmButton;

  @NonNull
  public final com.hjq.bar.TitleBar titleBar;

  @NonNull
  public final android.widget.TextView titleTextView;

  protected ActivityLoginCodeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.example.chatbird.ui.view.EditTextView codeEditText,
      android.widget.TextView confirmButton,
      com.hjq.bar.TitleBar titleBar,
      android.widget.TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeEditText = codeEditText;
    this.confirmButton = confirmButton;
    this.titleBar = titleBar;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static ActivityLoginCodeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginCodeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginCodeDetailBinding>inflateInternal(inflater, R.layout.activity_login_code_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginCodeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginCodeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginCodeDetailBinding>inflateInternal(inflater, R.layout.activity_login_code_detail, null, false, component);
  }

  public static ActivityLoginCodeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginCodeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginCodeDetailBinding) bind(component, view, R.layout.activity_login_code_detail);
  }
}
