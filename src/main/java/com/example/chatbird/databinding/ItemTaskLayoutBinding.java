package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout item_task_layout; its fields are the views that the code looks up. */
public abstract class ItemTaskLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View evenBottomLine;

  @NonNull
  public final android.widget.FrameLayout evenRowLayout;

  @NonNull
  public final android.view.View evenTopLine;

  @NonNull
  public final android.widget.FrameLayout finalLayout;

  @NonNull
  public final android.widget.ImageView ivEvenRed;

  @NonNull
  public final android.widget.ImageView ivEvenStatus;

  @NonNull
  public final android.widget.ImageView ivEvenTask;

  @NonNull
  public final android.widget.ImageView ivFinalBg;

  @NonNull
  public final android.widget.ImageView ivFinalPerson;

  @NonNull
  public final android.widget.ImageView ivFinalRed;

  @NonNull
  public final android.widget.ImageView ivFinalStatus;

  @NonNull
  public final android.widget.ImageView ivOddRed;

  @NonNull
  public final android.widget.ImageView ivOddStatus;

  @NonNull
  public final android.widget.ImageView ivOddTask;

  @NonNull
  public final android.view.View oddBottomLine;

  @NonNull
  public final android.widget.FrameLayout oddRowLayout;

  @NonNull
  public final android.widget.TextView tvEvenTaskInfo;

  @NonNull
  public final android.widget.TextView tvEvenTaskTitle;

  @NonNull
  public final android.widget.TextView tvFinalInfo;

  @NonNull
  public final android.widget.TextView tvFinalTitle;

  @NonNull
  public final android.widget.TextView tvOddTaskInfo;

  @NonNull
  public final android.widget.TextView tvOddTaskTitle;

  protected ItemTaskLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View evenBottomLine,
      android.widget.FrameLayout evenRowLayout,
      android.view.View evenTopLine,
      android.widget.FrameLayout finalLayout,
      android.widget.ImageView ivEvenRed,
      android.widget.ImageView ivEvenStatus,
      android.widget.ImageView ivEvenTask,
      android.widget.ImageView ivFinalBg,
      android.widget.ImageView ivFinalPerson,
      android.widget.ImageView ivFinalRed,
      android.widget.ImageView ivFinalStatus,
      android.widget.ImageView ivOddRed,
      android.widget.ImageView ivOddStatus,
      android.widget.ImageView ivOddTask,
      android.view.View oddBottomLine,
      android.widget.FrameLayout oddRowLayout,
      android.widget.TextView tvEvenTaskInfo,
      android.widget.TextView tvEvenTaskTitle,
      android.widget.TextView tvFinalInfo,
      android.widget.TextView tvFinalTitle,
      android.widget.TextView tvOddTaskInfo,
      android.widget.TextView tvOddTaskTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evenBottomLine = evenBottomLine;
    this.evenRowLayout = evenRowLayout;
    this.evenTopLine = evenTopLine;
    this.finalLayout = finalLayout;
    this.ivEvenRed = ivEvenRed;
    this.ivEvenStatus = ivEvenStatus;
    this.ivEvenTask = ivEvenTask;
    this.ivFinalBg = ivFinalBg;
    this.ivFinalPerson = ivFinalPerson;
    this.ivFinalRed = ivFinalRed;
    this.ivFinalStatus = ivFinalStatus;
    this.ivOddRed = ivOddRed;
    this.ivOddStatus = ivOddStatus;
    this.ivOddTask = ivOddTask;
    this.oddBottomLine = oddBottomLine;
    this.oddRowLayout = oddRowLayout;
    this.tvEvenTaskInfo = tvEvenTaskInfo;
    this.tvEvenTaskTitle = tvEvenTaskTitle;
    this.tvFinalInfo = tvFinalInfo;
    this.tvFinalTitle = tvFinalTitle;
    this.tvOddTaskInfo = tvOddTaskInfo;
    this.tvOddTaskTitle = tvOddTaskTitle;
  }

  @NonNull
  public static ItemTaskLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskLayoutBinding>inflateInternal(inflater, R.layout.item_task_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskLayoutBinding>inflateInternal(inflater, R.layout.item_task_layout, null, false, component);
  }

  public static ItemTaskLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTaskLayoutBinding) bind(component, view, R.layout.item_task_layout);
  }
}
