package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout view_task_detail_head; its fields are the views that the code looks up. */
public abstract class ViewTaskDetailHeadBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View circleFinished;

  @NonNull
  public final android.view.View circleOngoing;

  @NonNull
  public final android.widget.ImageView ivTaskAvatar;

  @NonNull
  public final android.view.View layoutFinished;

  @NonNull
  public final android.view.View layoutOngoing;

  @NonNull
  public final android.widget.ProgressBar progressView;

  @NonNull
  public final android.widget.TextView tvNegativeDecision;

  @NonNull
  public final android.widget.TextView tvPositiveDecision;

  @NonNull
  public final android.widget.TextView tvTaskBigScene;

  @NonNull
  public final android.widget.TextView tvTaskScene;

  protected ViewTaskDetailHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View circleFinished,
      android.view.View circleOngoing,
      android.widget.ImageView ivTaskAvatar,
      android.view.View layoutFinished,
      android.view.View layoutOngoing,
      android.widget.ProgressBar progressView,
      android.widget.TextView tvNegativeDecision,
      android.widget.TextView tvPositiveDecision,
      android.widget.TextView tvTaskBigScene,
      android.widget.TextView tvTaskScene) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleFinished = circleFinished;
    this.circleOngoing = circleOngoing;
    this.ivTaskAvatar = ivTaskAvatar;
    this.layoutFinished = layoutFinished;
    this.layoutOngoing = layoutOngoing;
    this.progressView = progressView;
    this.tvNegativeDecision = tvNegativeDecision;
    this.tvPositiveDecision = tvPositiveDecision;
    this.tvTaskBigScene = tvTaskBigScene;
    this.tvTaskScene = tvTaskScene;
  }

  @NonNull
  public static ViewTaskDetailHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTaskDetailHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTaskDetailHeadBinding>inflateInternal(inflater, R.layout.view_task_detail_head, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTaskDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTaskDetailHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewTaskDetailHeadBinding>inflateInternal(inflater, R.layout.view_task_detail_head, null, false, component);
  }

  public static ViewTaskDetailHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTaskDetailHeadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewTaskDetailHeadBinding) bind(component, view, R.layout.view_task_detail_head);
  }
}
