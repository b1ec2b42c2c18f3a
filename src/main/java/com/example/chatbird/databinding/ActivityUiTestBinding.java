package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout activity_ui_test; its fields are the views that the code looks up. */
public abstract class ActivityUiTestBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View backgroundView;

  @NonNull
  public final android.widget.ImageView backgroundImage;

  @NonNull
  public final android.widget.ImageView personImage;

  @NonNull
  public final android.widget.ImageView personFrontImage;

  @NonNull
  public final android.widget.ImageView cycleView;

  protected ActivityUiTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View backgroundView,
      android.widget.ImageView backgroundImage,
      android.widget.ImageView personImage,
      android.widget.ImageView personFrontImage,
      android.widget.ImageView cycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.backgroundImage = backgroundImage;
    this.personImage = personImage;
    this.personFrontImage = personFrontImage;
    this.cycleView = cycleView;
  }

  @NonNull
  public static ActivityUiTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUiTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUiTestBinding>inflateInternal(inflater, R.layout.activity_ui_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUiTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUiTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityUiTestBinding>inflateInternal(inflater, R.layout.activity_ui_test, null, false, component);
  }

  public static ActivityUiTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUiTestBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUiTestBinding) bind(component, view, R.layout.activity_ui_test);
  }
}
