package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout activity_login_code; its fields are the views that the code looks up. */
public abstract class ActivityLoginCodeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox agreeCheckBox;

  @NonNull
  public final android.widget.TextView codeButton;

  @NonNull
  public final android.view.View infoTextView;

  @NonNull
  public final android.widget.TextView okButton;

  @NonNull
  public final com.example.chatbird.ui.view.EditTextView phoneEditText;

  @NonNull
  public final com.example.chatbird.ui.view.EditTextView phoneView;

  @NonNull
  public final android.widget.FrameLayout rootLayout;

  @NonNull
  public final com.hjq.bar.TitleBar titleBar;

  @NonNull
  public final com.example.chatbird.ui.view.settings.LoginCodeEditor verifyCodeEditor;

  @NonNull
  public final android.view.View videoMaskView;

  @NonNull
  public final android.view.View videoView;
  /** The same view as agreeCheckBox, under the name the code also uses. */
  @NonNull
  public final android.widget.CheckBox agreementCheckBox;

  protected ActivityLoginCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox agreeCheckBox,
      android.widget.TextView codeButton,
      android.view.View infoTextView,
      android.widget.TextView okButton,
      com.example.chatbird.ui.view.EditTextView phoneEditText,
      com.example.chatbird.ui.view.EditTextView phoneView,
      android.widget.FrameLayout rootLayout,
      com.hjq.bar.TitleBar titleBar,
      com.example.chatbird.ui.view.settings.LoginCodeEditor verifyCodeEditor,
      android.view.View videoMaskView,
      android.view.View videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeCheckBox = agreeCheckBox;
    this.codeButton = codeButton;
    this.infoTextView = infoTextView;
    this.okButton = okButton;
    this.phoneEditText = phoneEditText;
    this.phoneView = phoneView;
    this.rootLayout = rootLayout;
    this.titleBar = titleBar;
    this.verifyCodeEditor = verifyCodeEditor;
    this.videoMaskView = videoMaskView;
    this.videoView = videoView;
    this.agreementCheckBox = agreeCheckBox;
  }

  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginCodeBinding>inflateInternal(inflater, R.layout.activity_login_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginCodeBinding>inflateInternal(inflater, R.layout.activity_login_code, null, false, component);
  }

  public static ActivityLoginCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginCodeBinding) bind(component, view, R.layout.activity_login_code);
  }
}
