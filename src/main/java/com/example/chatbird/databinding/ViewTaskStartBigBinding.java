package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout view_task_start_big; its fields are the views that the code looks up. */
public abstract class ViewTaskStartBigBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView avatarImage;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView sceneText;

  @NonNull
  public final android.widget.TextView targetText;

  @NonNull
  public final android.widget.TextView startButton;

  @NonNull
  public final android.widget.ImageView closeButton;

  protected ViewTaskStartBigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView avatarImage,
      android.widget.TextView titleText,
      android.widget.TextView sceneText,
      android.widget.TextView targetText,
      android.widget.TextView startButton,
      android.widget.ImageView closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.titleText = titleText;
    this.sceneText = sceneText;
    this.targetText = targetText;
    this.startButton = startButton;
    this.closeButton = closeButton;
  }

  @NonNull
  public static ViewTaskStartBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTaskStartBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTaskStartBigBinding>inflateInternal(inflater, R.layout.view_task_start_big, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTaskStartBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTaskStartBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewTaskStartBigBinding>inflateInternal(inflater, R.layout.view_task_start_big, null, false, component);
  }

  public static ViewTaskStartBigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTaskStartBigBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewTaskStartBigBinding) bind(component, view, R.layout.view_task_start_big);
  }
}
