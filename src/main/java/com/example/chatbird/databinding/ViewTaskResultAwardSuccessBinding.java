package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout view_task_result_award_success; its fields are the views that the code looks up. */
public abstract class ViewTaskResultAwardSuccessBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivTaskAttr;

  @NonNull
  public final android.widget.TextView attrText;

  @NonNull
  public final android.widget.TextView intimacyText;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.TextView progressText;

  protected ViewTaskResultAwardSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivTaskAttr,
      android.widget.TextView attrText,
      android.widget.TextView intimacyText,
      android.widget.ProgressBar progressBar,
      android.widget.TextView progressText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTaskAttr = ivTaskAttr;
    this.attrText = attrText;
    this.intimacyText = intimacyText;
    this.progressBar = progressBar;
    this.progressText = progressText;
  }

  @NonNull
  public static ViewTaskResultAwardSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTaskResultAwardSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTaskResultAwardSuccessBinding>inflateInternal(inflater, R.layout.view_task_result_award_success, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTaskResultAwardSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTaskResultAwardSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewTaskResultAwardSuccessBinding>inflateInternal(inflater, R.layout.view_task_result_award_success, null, false, component);
  }

  public static ViewTaskResultAwardSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTaskResultAwardSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewTaskResultAwardSuccessBinding) bind(component, view, R.layout.view_task_result_award_success);
  }
}
