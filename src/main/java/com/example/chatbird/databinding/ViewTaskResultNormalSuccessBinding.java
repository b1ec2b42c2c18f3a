package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout view_task_result_normal_success; its fields are the views that the code looks up. */
public abstract class ViewTaskResultNormalSuccessBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View delta;

  @NonNull
  public final android.widget.TextView labelId;

  @NonNull
  public final com.example.chatbird.ui.view.my.MyContentHeaderView layoutAward;

  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView propList;

  @NonNull
  public final android.widget.TextView resultText;

  @NonNull
  public final android.widget.ImageView taskImage;

  @NonNull
  public final android.view.View total;

  protected ViewTaskResultNormalSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View delta,
      android.widget.TextView labelId,
      com.example.chatbird.ui.view.my.MyContentHeaderView layoutAward,
      android.widget.TextView name,
      androidx.recyclerview.widget.RecyclerView propList,
      android.widget.TextView resultText,
      android.widget.ImageView taskImage,
      android.view.View total) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delta = delta;
    this.labelId = labelId;
    this.layoutAward = layoutAward;
    this.name = name;
    this.propList = propList;
    this.resultText = resultText;
    this.taskImage = taskImage;
    this.total = total;
  }

  @NonNull
  public static ViewTaskResultNormalSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTaskResultNormalSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTaskResultNormalSuccessBinding>inflateInternal(inflater, R.layout.view_task_result_normal_success, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTaskResultNormalSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTaskResultNormalSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewTaskResultNormalSuccessBinding>inflateInternal(inflater, R.layout.view_task_result_normal_success, null, false, component);
  }

  public static ViewTaskResultNormalSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTaskResultNormalSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewTaskResultNormalSuccessBinding) bind(component, view, R.layout.view_task_result_normal_success);
  }
}
