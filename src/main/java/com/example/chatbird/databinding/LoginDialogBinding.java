package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout login_dialog; its fields are the views that the code looks up. */
public abstract class LoginDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView agreeButton;

  @NonNull
  public final android.widget.TextView contentText;

  @NonNull
  public final android.widget.TextView okButton;

  @NonNull
  public final android.widget.TextView tvLogin;

  protected LoginDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView agreeButton,
      android.widget.TextView contentText,
      android.widget.TextView okButton,
      android.widget.TextView tvLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeButton = agreeButton;
    this.contentText = contentText;
    this.okButton = okButton;
    this.tvLogin = tvLogin;
  }

  @NonNull
  public static LoginDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginDialogBinding>inflateInternal(inflater, R.layout.login_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LoginDialogBinding>inflateInternal(inflater, R.layout.login_dialog, null, false, component);
  }

  public static LoginDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoginDialogBinding) bind(component, view, R.layout.login_dialog);
  }
}
