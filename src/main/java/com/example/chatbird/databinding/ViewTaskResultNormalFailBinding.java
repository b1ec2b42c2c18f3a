package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout view_task_result_normal_fail; its fields are the views that the code looks up. */
public abstract class ViewTaskResultNormalFailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView taskImage;

  @NonNull
  public final android.widget.TextView resultText;

  @NonNull
  public final android.widget.TextView failText;

  @NonNull
  public final android.widget.TextView openButton;

  @NonNull
  public final android.widget.ImageView closeButton;

  protected ViewTaskResultNormalFailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView taskImage,
      android.widget.TextView resultText,
      android.widget.TextView failText,
      android.widget.TextView openButton,
      android.widget.ImageView closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.taskImage = taskImage;
    this.resultText = resultText;
    this.failText = failText;
    this.openButton = openButton;
    this.closeButton = closeButton;
  }

  @NonNull
  public static ViewTaskResultNormalFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTaskResultNormalFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTaskResultNormalFailBinding>inflateInternal(inflater, R.layout.view_task_result_normal_fail, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTaskResultNormalFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTaskResultNormalFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewTaskResultNormalFailBinding>inflateInternal(inflater, R.layout.view_task_result_normal_fail, null, false, component);
  }

  public static ViewTaskResultNormalFailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTaskResultNormalFailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewTaskResultNormalFailBinding) bind(component, view, R.layout.view_task_result_normal_fail);
  }
}
