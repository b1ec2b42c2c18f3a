package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout dialog_privacy; its fields are the views that the code looks up. */
public abstract class DialogPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView agreeText;

  @NonNull
  public final android.widget.TextView disagreeText;

  @NonNull
  public final android.widget.TextView privacyText;

  protected DialogPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView agreeText,
      android.widget.TextView disagreeText,
      android.widget.TextView privacyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeText = agreeText;
    this.disagreeText = disagreeText;
    this.privacyText = privacyText;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPrivacyBinding>inflateInternal(inflater, R.layout.dialog_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogPrivacyBinding>inflateInternal(inflater, R.layout.dialog_privacy, null, false, component);
  }

  public static DialogPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPrivacyBinding) bind(component, view, R.layout.dialog_privacy);
  }
}
