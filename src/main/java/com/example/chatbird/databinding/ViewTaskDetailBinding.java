package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout view_task_detail; its fields are the views that the code looks up. */
public abstract class ViewTaskDetailBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTaskDetail;

  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvSubtitle;

  @NonNull
  public final android.widget.TextView tvStatus;

  @NonNull
  public final com.example.chatbird.ui.view.chat.TaskDetailHeadView detailHeadView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @NonNull
  public final com.example.chatbird.ui.view.chat.TaskEmptyView emptyView;

  @NonNull
  public final com.example.chatbird.ui.view.chat.TaskStartNormalView startNormalView;

  @NonNull
  public final com.example.chatbird.ui.view.chat.TaskStartBigView startBigView;

  @NonNull
  public final com.example.chatbird.ui.view.chat.TaskResultNormalFailView resultNormalFailView;

  @NonNull
  public final com.example.chatbird.ui.view.chat.TaskResultNormalSuccessView resultNormalSuccessView;

  @NonNull
  public final com.example.chatbird.ui.view.chat.TaskResultNormalFinishView resultNormalFinishView;

  @NonNull
  public final com.example.chatbird.ui.view.chat.TaskResultBigSuccessView resultBigSuccessView;

  @NonNull
  public final com.example.chatbird.ui.view.chat.TaskResultBigFinishView resultBigFinishView;

  @NonNull
  public final com.example.chatbird.ui.view.chat.TaskResultBigFinalView resultBigFinalView;

  protected ViewTaskDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clTaskDetail,
      android.widget.ImageView ivIcon,
      android.widget.TextView tvTitle,
      android.widget.TextView tvSubtitle,
      android.widget.TextView tvStatus,
      com.example.chatbird.ui.view.chat.TaskDetailHeadView detailHeadView,
      androidx.recyclerview.widget.RecyclerView rvList,
      com.example.chatbird.ui.view.chat.TaskEmptyView emptyView,
      com.example.chatbird.ui.view.chat.TaskStartNormalView startNormalView,
      com.example.chatbird.ui.view.chat.TaskStartBigView startBigView,
      com.example.chatbird.ui.view.chat.TaskResultNormalFailView resultNormalFailView,
      com.example.chatbird.ui.view.chat.TaskResultNormalSuccessView resultNormalSuccessView,
      com.example.chatbird.ui.view.chat.TaskResultNormalFinishView resultNormalFinishView,
      com.example.chatbird.ui.view.chat.TaskResultBigSuccessView resultBigSuccessView,
      com.example.chatbird.ui.view.chat.TaskResultBigFinishView resultBigFinishView,
      com.example.chatbird.ui.view.chat.TaskResultBigFinalView resultBigFinalView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTaskDetail = clTaskDetail;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvStatus = tvStatus;
    this.detailHeadView = detailHeadView;
    this.rvList = rvList;
    this.emptyView = emptyView;
    this.startNormalView = startNormalView;
    this.startBigView = startBigView;
    this.resultNormalFailView = resultNormalFailView;
    this.resultNormalSuccessView = resultNormalSuccessView;
    this.resultNormalFinishView = resultNormalFinishView;
    this.resultBigSuccessView = resultBigSuccessView;
    this.resultBigFinishView = resultBigFinishView;
    this.resultBigFinalView = resultBigFinalView;
  }

  @NonNull
  public static ViewTaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTaskDetailBinding>inflateInternal(inflater, R.layout.view_task_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewTaskDetailBinding>inflateInternal(inflater, R.layout.view_task_detail, null, false, component);
  }

  public static ViewTaskDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTaskDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewTaskDetailBinding) bind(component, view, R.layout.view_task_detail);
  }
}
