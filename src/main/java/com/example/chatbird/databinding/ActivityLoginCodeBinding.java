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
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final androidx.media3.ui.PlayerView videoView;

  @NonNull
  public final android.view.View videoMaskView;

  @NonNull
  public final com.hjq.bar.TitleBar titleBar;

  @NonNull
  public final com.example.chatbird.ui.view.EditTextView phoneEditText;

  @NonNull
  public final com.example.chatbird.ui.view.settings.LoginCodeEditor verifyCodeEditor;

  @NonNull
  public final android.widget.TextView codeButton;

  @NonNull
  public final android.widget.CheckBox agreeCheckBox;

  @NonNull
  public final android.widget.TextView infoTextView;

  protected ActivityLoginCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout rootLayout,
      androidx.media3.ui.PlayerView videoView,
      android.view.View videoMaskView,
      com.hjq.bar.TitleBar titleBar,
      com.example.chatbird.ui.view.EditTextView phoneEditText,
      com.example.chatbird.ui.view.settings.LoginCodeEditor verifyCodeEditor,
      android.widget.TextView codeButton,
      android.widget.CheckBox agreeCheckBox,
      android.widget.TextView infoTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.videoView = videoView;
    this.videoMaskView = videoMaskView;
    this.titleBar = titleBar;
    this.phoneEditText = phoneEditText;
    this.verifyCodeEditor = verifyCodeEditor;
    this.codeButton = codeButton;
    this.agreeCheckBox = agreeCheckBox;
    this.infoTextView = infoTextView;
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
