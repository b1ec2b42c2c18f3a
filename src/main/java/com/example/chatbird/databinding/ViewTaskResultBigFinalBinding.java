package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout view_task_result_big_final; its fields are the views that the code looks up. */
public abstract class ViewTaskResultBigFinalBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView taskBackground;

  @NonNull
  public final android.widget.TextView taskFinalResultText;

  @NonNull
  public final android.widget.FrameLayout taskAttrContainer;

  @NonNull
  public final android.widget.ImageView ivTaskAttr1;

  @NonNull
  public final android.widget.TextView tvTaskResultAttr1;

  @NonNull
  public final android.widget.ImageView ivTaskAttr2;

  @NonNull
  public final android.widget.TextView tvTaskResultAttr2;

  @NonNull
  public final android.widget.ImageView ivTaskAttr3;

  @NonNull
  public final android.widget.TextView tvTaskResultAttr3;

  @NonNull
  public final android.widget.ImageView ivTaskAttr4;

  @NonNull
  public final android.widget.TextView tvTaskResultAttr4;

  @NonNull
  public final android.widget.ImageView ivTaskAttr5;

  @NonNull
  public final android.widget.TextView tvTaskResultAttr5;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView propList;

  @NonNull
  public final android.widget.ImageView closeButton;

  protected ViewTaskResultBigFinalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView taskBackground,
      android.widget.TextView taskFinalResultText,
      android.widget.FrameLayout taskAttrContainer,
      android.widget.ImageView ivTaskAttr1,
      android.widget.TextView tvTaskResultAttr1,
      android.widget.ImageView ivTaskAttr2,
      android.widget.TextView tvTaskResultAttr2,
      android.widget.ImageView ivTaskAttr3,
      android.widget.TextView tvTaskResultAttr3,
      android.widget.ImageView ivTaskAttr4,
      android.widget.TextView tvTaskResultAttr4,
      android.widget.ImageView ivTaskAttr5,
      android.widget.TextView tvTaskResultAttr5,
      androidx.recyclerview.widget.RecyclerView propList,
      android.widget.ImageView closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.taskBackground = taskBackground;
    this.taskFinalResultText = taskFinalResultText;
    this.taskAttrContainer = taskAttrContainer;
    this.ivTaskAttr1 = ivTaskAttr1;
    this.tvTaskResultAttr1 = tvTaskResultAttr1;
    this.ivTaskAttr2 = ivTaskAttr2;
    this.tvTaskResultAttr2 = tvTaskResultAttr2;
    this.ivTaskAttr3 = ivTaskAttr3;
    this.tvTaskResultAttr3 = tvTaskResultAttr3;
    this.ivTaskAttr4 = ivTaskAttr4;
    this.tvTaskResultAttr4 = tvTaskResultAttr4;
    this.ivTaskAttr5 = ivTaskAttr5;
    this.tvTaskResultAttr5 = tvTaskResultAttr5;
    this.propList = propList;
    this.closeButton = closeButton;
  }

  @NonNull
  public static ViewTaskResultBigFinalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTaskResultBigFinalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTaskResultBigFinalBinding>inflateInternal(inflater, R.layout.view_task_result_big_final, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTaskResultBigFinalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTaskResultBigFinalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewTaskResultBigFinalBinding>inflateInternal(inflater, R.layout.view_task_result_big_final, null, false, component);
  }

  public static ViewTaskResultBigFinalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTaskResultBigFinalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewTaskResultBigFinalBinding) bind(component, view, R.layout.view_task_result_big_final);
  }
}
