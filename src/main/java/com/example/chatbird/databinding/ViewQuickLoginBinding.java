package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout view_quick_login; its fields are the views that the code looks up. */
public abstract class ViewQuickLoginBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final androidx.media3.ui.PlayerView loginVideoView;

  @NonNull
  public final android.view.View loginVideoMask;

  @NonNull
  public final android.widget.ImageView closeButton;

  @NonNull
  public final android.widget.TextView maskText;

  @NonNull
  public final android.widget.TextView carrierText;

  @NonNull
  public final android.widget.TextView loginButton;

  @NonNull
  public final android.widget.TextView otherLoginButton;

  @NonNull
  public final android.widget.CheckBox agreeCheckBox;

  @NonNull
  public final android.widget.TextView tvInfo;

  protected ViewQuickLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout rootLayout,
      androidx.media3.ui.PlayerView loginVideoView,
      android.view.View loginVideoMask,
      android.widget.ImageView closeButton,
      android.widget.TextView maskText,
      android.widget.TextView carrierText,
      android.widget.TextView loginButton,
      android.widget.TextView otherLoginButton,
      android.widget.CheckBox agreeCheckBox,
      android.widget.TextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.loginVideoView = loginVideoView;
    this.loginVideoMask = loginVideoMask;
    this.closeButton = closeButton;
    this.maskText = maskText;
    this.carrierText = carrierText;
    this.loginButton = loginButton;
    this.otherLoginButton = otherLoginButton;
    this.agreeCheckBox = agreeCheckBox;
    this.tvInfo = tvInfo;
  }

  @NonNull
  public static ViewQuickLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewQuickLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewQuickLoginBinding>inflateInternal(inflater, R.layout.view_quick_login, root, attachToRoot, component);
  }

  @NonNull
  public static ViewQuickLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewQuickLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewQuickLoginBinding>inflateInternal(inflater, R.layout.view_quick_login, null, false, component);
  }

  public static ViewQuickLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewQuickLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewQuickLoginBinding) bind(component, view, R.layout.view_quick_login);
  }
}
