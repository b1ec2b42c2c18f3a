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
  public final android.widget.ImageView ivTaskAvatar;

  @NonNull
  public final android.widget.TextView tvTaskScene;

  @NonNull
  public final android.widget.TextView tvTaskBigScene;

  @NonNull
  public final android.widget.LinearLayout layoutOngoing;

  @NonNull
  public final com.example.chatbird.ui.view.chat.CircleLoadingView circleOngoing;

  @NonNull
  public final android.widget.LinearLayout layoutFinished;

  @NonNull
  public final com.example.chatbird.ui.view.chat.CircleLoadingView circleFinished;

  @NonNull
  public final com.example.chatbird.ui.view.chat.ProgressView progressView;

  @NonNull
  public final android.widget.TextView tvPositiveDecision;

  @NonNull
  public final android.widget.TextView tvNegativeDecision;

  protected ViewTaskDetailHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivTaskAvatar,
      android.widget.TextView tvTaskScene,
      android.widget.TextView tvTaskBigScene,
      android.widget.LinearLayout layoutOngoing,
      com.example.chatbird.ui.view.chat.CircleLoadingView circleOngoing,
      android.widget.LinearLayout layoutFinished,
      com.example.chatbird.ui.view.chat.CircleLoadingView circleFinished,
      com.example.chatbird.ui.view.chat.ProgressView progressView,
      android.widget.TextView tvPositiveDecision,
      android.widget.TextView tvNegativeDecision) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTaskAvatar = ivTaskAvatar;
    this.tvTaskScene = tvTaskScene;
    this.tvTaskBigScene = tvTaskBigScene;
    this.layoutOngoing = layoutOngoing;
    this.circleOngoing = circleOngoing;
    this.layoutFinished = layoutFinished;
    this.circleFinished = circleFinished;
    this.progressView = progressView;
    this.tvPositiveDecision = tvPositiveDecision;
    this.tvNegativeDecision = tvNegativeDecision;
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
