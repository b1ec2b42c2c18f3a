package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout dialog_tourist; its fields are the views that the code looks up. */
public abstract class DialogTouristBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout closeLayout;

  @NonNull
  public final android.widget.TextView loginButton;

  protected DialogTouristBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout closeLayout,
      android.widget.TextView loginButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeLayout = closeLayout;
    this.loginButton = loginButton;
  }

  @NonNull
  public static DialogTouristBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTouristBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTouristBinding>inflateInternal(inflater, R.layout.dialog_tourist, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTouristBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTouristBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogTouristBinding>inflateInternal(inflater, R.layout.dialog_tourist, null, false, component);
  }

  public static DialogTouristBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTouristBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTouristBinding) bind(component, view, R.layout.dialog_tourist);
  }
}
