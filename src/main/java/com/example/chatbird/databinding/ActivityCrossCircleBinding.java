package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout activity_cross_circle; its fields are the views that the code looks up. */
public abstract class ActivityCrossCircleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnClose;

  @NonNull
  public final android.widget.TextView btnInCircle;

  @NonNull
  public final android.widget.ImageView ivBg;

  @NonNull
  public final android.widget.ImageView ivJumpImage;

  @NonNull
  public final android.view.View rotateView;

  @NonNull
  public final android.widget.TextView tvCountDown;

  @NonNull
  public final android.widget.TextView tvCountDownTime;

  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.TextView tvFromCircle;

  @NonNull
  public final android.widget.TextView tvToCircle;

  protected ActivityCrossCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnClose,
      android.widget.TextView btnInCircle,
      android.widget.ImageView ivBg,
      android.widget.ImageView ivJumpImage,
      android.view.View rotateView,
      android.widget.TextView tvCountDown,
      android.widget.TextView tvCountDownTime,
      android.widget.TextView tvDate,
      android.widget.TextView tvFromCircle,
      android.widget.TextView tvToCircle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnInCircle = btnInCircle;
    this.ivBg = ivBg;
    this.ivJumpImage = ivJumpImage;
    this.rotateView = rotateView;
    this.tvCountDown = tvCountDown;
    this.tvCountDownTime = tvCountDownTime;
    this.tvDate = tvDate;
    this.tvFromCircle = tvFromCircle;
    this.tvToCircle = tvToCircle;
  }

  @NonNull
  public static ActivityCrossCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCrossCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCrossCircleBinding>inflateInternal(inflater, R.layout.activity_cross_circle, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCrossCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCrossCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCrossCircleBinding>inflateInternal(inflater, R.layout.activity_cross_circle, null, false, component);
  }

  public static ActivityCrossCircleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCrossCircleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCrossCircleBinding) bind(component, view, R.layout.activity_cross_circle);
  }
}
