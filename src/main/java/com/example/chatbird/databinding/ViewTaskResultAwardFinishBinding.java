package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout view_task_result_award_finish; its fields are the views that the code looks up. */
public abstract class ViewTaskResultAwardFinishBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivTaskAttr;

  @NonNull
  public final android.widget.TextView attrText;

  @NonNull
  public final android.widget.TextView intimacyText;

  protected ViewTaskResultAwardFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivTaskAttr,
      android.widget.TextView attrText,
      android.widget.TextView intimacyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTaskAttr = ivTaskAttr;
    this.attrText = attrText;
    this.intimacyText = intimacyText;
  }

  @NonNull
  public static ViewTaskResultAwardFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTaskResultAwardFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTaskResultAwardFinishBinding>inflateInternal(inflater, R.layout.view_task_result_award_finish, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTaskResultAwardFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTaskResultAwardFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewTaskResultAwardFinishBinding>inflateInternal(inflater, R.layout.view_task_result_award_finish, null, false, component);
  }

  public static ViewTaskResultAwardFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTaskResultAwardFinishBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewTaskResultAwardFinishBinding) bind(component, view, R.layout.view_task_result_award_finish);
  }
}
