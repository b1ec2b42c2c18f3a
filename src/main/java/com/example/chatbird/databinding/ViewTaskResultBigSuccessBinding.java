package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout view_task_result_big_success; its fields are the views that the code looks up. */
public abstract class ViewTaskResultBigSuccessBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView taskBackground;

  @NonNull
  public final android.widget.TextView taskFinalResultText;

  @NonNull
  public final com.example.chatbird.databinding.ViewTaskIntimacyContentBinding taskIntimacyContent;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView propList;

  @NonNull
  public final android.widget.ImageView closeButton;

  protected ViewTaskResultBigSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView taskBackground,
      android.widget.TextView taskFinalResultText,
      com.example.chatbird.databinding.ViewTaskIntimacyContentBinding taskIntimacyContent,
      androidx.recyclerview.widget.RecyclerView propList,
      android.widget.ImageView closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.taskBackground = taskBackground;
    this.taskFinalResultText = taskFinalResultText;
    this.taskIntimacyContent = taskIntimacyContent;
    this.propList = propList;
    this.closeButton = closeButton;
  }

  @NonNull
  public static ViewTaskResultBigSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTaskResultBigSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTaskResultBigSuccessBinding>inflateInternal(inflater, R.layout.view_task_result_big_success, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTaskResultBigSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTaskResultBigSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewTaskResultBigSuccessBinding>inflateInternal(inflater, R.layout.view_task_result_big_success, null, false, component);
  }

  public static ViewTaskResultBigSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTaskResultBigSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewTaskResultBigSuccessBinding) bind(component, view, R.layout.view_task_result_big_success);
  }
}
