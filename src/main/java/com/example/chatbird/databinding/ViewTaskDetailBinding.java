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
  public final android.view.View delta;

  @NonNull
  public final com.example.chatbird.ui.view.my.FiveAttrsView detailHeadView;

  @NonNull
  public final android.view.View emptyView;

  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.view.View resultBigFinalView;

  @NonNull
  public final android.view.View resultBigFinishView;

  @NonNull
  public final android.view.View resultBigSuccessView;

  @NonNull
  public final android.view.View resultNormalFailView;

  @NonNull
  public final android.view.View resultNormalFinishView;

  @NonNull
  public final android.view.View resultNormalSuccessView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @NonNull
  public final android.view.View startBigView;

  @NonNull
  public final android.view.View startNormalView;

  @NonNull
  public final android.widget.TextView tvStatus;

  @NonNull
  public final android.widget.TextView tvSubtitle;

  @NonNull
  public final android.widget.TextView tvTitle;

  protected ViewTaskDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clTaskDetail,
      android.view.View delta,
      com.example.chatbird.ui.view.my.FiveAttrsView detailHeadView,
      android.view.View emptyView,
      android.widget.TextView name,
      android.view.View resultBigFinalView,
      android.view.View resultBigFinishView,
      android.view.View resultBigSuccessView,
      android.view.View resultNormalFailView,
      android.view.View resultNormalFinishView,
      android.view.View resultNormalSuccessView,
      androidx.recyclerview.widget.RecyclerView rvList,
      android.view.View startBigView,
      android.view.View startNormalView,
      android.widget.TextView tvStatus,
      android.widget.TextView tvSubtitle,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTaskDetail = clTaskDetail;
    this.delta = delta;
    this.detailHeadView = detailHeadView;
    this.emptyView = emptyView;
    this.name = name;
    this.resultBigFinalView = resultBigFinalView;
    this.resultBigFinishView = resultBigFinishView;
    this.resultBigSuccessView = resultBigSuccessView;
    this.resultNormalFailView = resultNormalFailView;
    this.resultNormalFinishView = resultNormalFinishView;
    this.resultNormalSuccessView = resultNormalSuccessView;
    this.rvList = rvList;
    this.startBigView = startBigView;
    this.startNormalView = startNormalView;
    this.tvStatus = tvStatus;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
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
