package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout view_task_result_normal_finish; its fields are the views that the code looks up. */
public abstract class ViewTaskResultNormalFinishBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView taskImage;

  @NonNull
  public final android.widget.TextView resultText;

  @NonNull
  public final com.example.chatbird.databinding.ViewTaskResultAwardFinishBinding layoutAward;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView propList;

  @NonNull
  public final android.widget.ImageView closeButton;

  protected ViewTaskResultNormalFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView taskImage,
      android.widget.TextView resultText,
      com.example.chatbird.databinding.ViewTaskResultAwardFinishBinding layoutAward,
      androidx.recyclerview.widget.RecyclerView propList,
      android.widget.ImageView closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.taskImage = taskImage;
    this.resultText = resultText;
    this.layoutAward = layoutAward;
    this.propList = propList;
    this.closeButton = closeButton;
  }

  @NonNull
  public static ViewTaskResultNormalFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTaskResultNormalFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTaskResultNormalFinishBinding>inflateInternal(inflater, R.layout.view_task_result_normal_finish, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTaskResultNormalFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTaskResultNormalFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewTaskResultNormalFinishBinding>inflateInternal(inflater, R.layout.view_task_result_normal_finish, null, false, component);
  }

  public static ViewTaskResultNormalFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTaskResultNormalFinishBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewTaskResultNormalFinishBinding) bind(component, view, R.layout.view_task_result_normal_finish);
  }
}
