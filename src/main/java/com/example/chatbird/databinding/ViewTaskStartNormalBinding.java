package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout view_task_start_normal; its fields are the views that the code looks up. */
public abstract class ViewTaskStartNormalBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView avatarImage;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView sceneText;

  @NonNull
  public final android.widget.TextView prologueText;

  @NonNull
  public final android.widget.TextView startButton;

  @NonNull
  public final android.widget.ImageView closeButton;

  protected ViewTaskStartNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView avatarImage,
      android.widget.TextView titleText,
      android.widget.TextView sceneText,
      android.widget.TextView prologueText,
      android.widget.TextView startButton,
      android.widget.ImageView closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.titleText = titleText;
    this.sceneText = sceneText;
    this.prologueText = prologueText;
    this.startButton = startButton;
    this.closeButton = closeButton;
  }

  @NonNull
  public static ViewTaskStartNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTaskStartNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTaskStartNormalBinding>inflateInternal(inflater, R.layout.view_task_start_normal, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTaskStartNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTaskStartNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewTaskStartNormalBinding>inflateInternal(inflater, R.layout.view_task_start_normal, null, false, component);
  }

  public static ViewTaskStartNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTaskStartNormalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewTaskStartNormalBinding) bind(component, view, R.layout.view_task_start_normal);
  }
}
