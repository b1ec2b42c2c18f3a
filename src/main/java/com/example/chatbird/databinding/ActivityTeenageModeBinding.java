package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout activity_teenage_mode; its fields are the views that the code looks up. */
public abstract class ActivityTeenageModeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button enableTeenageModeButton;

  @NonNull
  public final android.widget.LinearLayout enableTeenageModeContainer;

  @NonNull
  public final android.widget.ImageView teenageModeRule1Icon;

  @NonNull
  public final android.widget.TextView teenageModeRule1Title;

  @NonNull
  public final android.widget.ImageView teenageModeRule2Icon;

  @NonNull
  public final android.widget.TextView teenageModeRule2Title;

  @NonNull
  public final com.hjq.bar.TitleBar teenageModeTitleView;
  /** The same view as enableTeenageModeButton, under the name the code also uses. */
  @NonNull
  public final android.widget.Button actionButton;

  protected ActivityTeenageModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button enableTeenageModeButton,
      android.widget.LinearLayout enableTeenageModeContainer,
      android.widget.ImageView teenageModeRule1Icon,
      android.widget.TextView teenageModeRule1Title,
      android.widget.ImageView teenageModeRule2Icon,
      android.widget.TextView teenageModeRule2Title,
      com.hjq.bar.TitleBar teenageModeTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enableTeenageModeButton = enableTeenageModeButton;
    this.enableTeenageModeContainer = enableTeenageModeContainer;
    this.teenageModeRule1Icon = teenageModeRule1Icon;
    this.teenageModeRule1Title = teenageModeRule1Title;
    this.teenageModeRule2Icon = teenageModeRule2Icon;
    this.teenageModeRule2Title = teenageModeRule2Title;
    this.teenageModeTitleView = teenageModeTitleView;
    this.actionButton = enableTeenageModeButton;
  }

  @NonNull
  public static ActivityTeenageModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeenageModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTeenageModeBinding>inflateInternal(inflater, R.layout.activity_teenage_mode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeenageModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeenageModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTeenageModeBinding>inflateInternal(inflater, R.layout.activity_teenage_mode, null, false, component);
  }

  public static ActivityTeenageModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeenageModeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTeenageModeBinding) bind(component, view, R.layout.activity_teenage_mode);
  }
}
