package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout change_nickname_activity; its fields are the views that the code looks up. */
public abstract class ChangeNicknameActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnSubmit;

  @NonNull
  public final android.widget.TextView edtNickname;

  @NonNull
  public final android.widget.ImageView imgClear;

  @NonNull
  public final android.widget.TextView tvNicknameLength;

  protected ChangeNicknameActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnSubmit,
      android.widget.TextView edtNickname,
      android.widget.ImageView imgClear,
      android.widget.TextView tvNicknameLength) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.edtNickname = edtNickname;
    this.imgClear = imgClear;
    this.tvNicknameLength = tvNicknameLength;
  }

  @NonNull
  public static ChangeNicknameActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeNicknameActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChangeNicknameActivityBinding>inflateInternal(inflater, R.layout.change_nickname_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ChangeNicknameActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeNicknameActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ChangeNicknameActivityBinding>inflateInternal(inflater, R.layout.change_nickname_activity, null, false, component);
  }

  public static ChangeNicknameActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangeNicknameActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChangeNicknameActivityBinding) bind(component, view, R.layout.change_nickname_activity);
  }
}
