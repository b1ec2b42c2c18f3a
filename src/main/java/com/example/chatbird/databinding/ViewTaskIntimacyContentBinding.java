package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout view_task_intimacy_content; its fields are the views that the code looks up. */
public abstract class ViewTaskIntimacyContentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivTaskAttr;

  @NonNull
  public final android.widget.TextView taskAttrName;

  @NonNull
  public final android.widget.TextView taskIntimacy;

  @NonNull
  public final android.widget.TextView currentIntimacy;

  @NonNull
  public final android.widget.TextView currentIntimacyPercent;

  @NonNull
  public final android.widget.ProgressBar taskProgressBar;

  protected ViewTaskIntimacyContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivTaskAttr,
      android.widget.TextView taskAttrName,
      android.widget.TextView taskIntimacy,
      android.widget.TextView currentIntimacy,
      android.widget.TextView currentIntimacyPercent,
      android.widget.ProgressBar taskProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTaskAttr = ivTaskAttr;
    this.taskAttrName = taskAttrName;
    this.taskIntimacy = taskIntimacy;
    this.currentIntimacy = currentIntimacy;
    this.currentIntimacyPercent = currentIntimacyPercent;
    this.taskProgressBar = taskProgressBar;
  }

  @NonNull
  public static ViewTaskIntimacyContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTaskIntimacyContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTaskIntimacyContentBinding>inflateInternal(inflater, R.layout.view_task_intimacy_content, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTaskIntimacyContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTaskIntimacyContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewTaskIntimacyContentBinding>inflateInternal(inflater, R.layout.view_task_intimacy_content, null, false, component);
  }

  public static ViewTaskIntimacyContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTaskIntimacyContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewTaskIntimacyContentBinding) bind(component, view, R.layout.view_task_intimacy_content);
  }
}
