package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout dialog_intimacy_level; its fields are the views that the code looks up. */
public abstract class DialogIntimacyLevelBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView blurView;

  @NonNull
  public final android.widget.ImageView closeView;

  @NonNull
  public final android.widget.ImageView ivRoleAvatar;

  @NonNull
  public final android.widget.LinearLayout virtualInfoView;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvInfo;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivLevelIcon1;

  @NonNull
  public final android.widget.TextView tvLevel1;

  @NonNull
  public final android.widget.TextView tvRemark1;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivLevelIcon2;

  @NonNull
  public final android.widget.TextView tvLevel2;

  @NonNull
  public final android.widget.TextView tvRemark2;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivLevelIcon3;

  @NonNull
  public final android.widget.TextView tvLevel3;

  @NonNull
  public final android.widget.TextView tvRemark3;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivLevelIcon4;

  @NonNull
  public final android.widget.TextView tvLevel4;

  @NonNull
  public final android.widget.TextView tvRemark4;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivLevelIcon5;

  @NonNull
  public final android.widget.TextView tvLevel5;

  @NonNull
  public final android.widget.TextView tvRemark5;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTaskLayout;

  @NonNull
  public final android.widget.TextView taskEnter;

  protected DialogIntimacyLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView blurView,
      android.widget.ImageView closeView,
      android.widget.ImageView ivRoleAvatar,
      android.widget.LinearLayout virtualInfoView,
      android.widget.TextView tvTitle,
      android.widget.TextView tvInfo,
      androidx.appcompat.widget.AppCompatImageView ivLevelIcon1,
      android.widget.TextView tvLevel1,
      android.widget.TextView tvRemark1,
      androidx.appcompat.widget.AppCompatImageView ivLevelIcon2,
      android.widget.TextView tvLevel2,
      android.widget.TextView tvRemark2,
      androidx.appcompat.widget.AppCompatImageView ivLevelIcon3,
      android.widget.TextView tvLevel3,
      android.widget.TextView tvRemark3,
      androidx.appcompat.widget.AppCompatImageView ivLevelIcon4,
      android.widget.TextView tvLevel4,
      android.widget.TextView tvRemark4,
      androidx.appcompat.widget.AppCompatImageView ivLevelIcon5,
      android.widget.TextView tvLevel5,
      android.widget.TextView tvRemark5,
      androidx.constraintlayout.widget.ConstraintLayout clTaskLayout,
      android.widget.TextView taskEnter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView = blurView;
    this.closeView = closeView;
    this.ivRoleAvatar = ivRoleAvatar;
    this.virtualInfoView = virtualInfoView;
    this.tvTitle = tvTitle;
    this.tvInfo = tvInfo;
    this.ivLevelIcon1 = ivLevelIcon1;
    this.tvLevel1 = tvLevel1;
    this.tvRemark1 = tvRemark1;
    this.ivLevelIcon2 = ivLevelIcon2;
    this.tvLevel2 = tvLevel2;
    this.tvRemark2 = tvRemark2;
    this.ivLevelIcon3 = ivLevelIcon3;
    this.tvLevel3 = tvLevel3;
    this.tvRemark3 = tvRemark3;
    this.ivLevelIcon4 = ivLevelIcon4;
    this.tvLevel4 = tvLevel4;
    this.tvRemark4 = tvRemark4;
    this.ivLevelIcon5 = ivLevelIcon5;
    this.tvLevel5 = tvLevel5;
    this.tvRemark5 = tvRemark5;
    this.clTaskLayout = clTaskLayout;
    this.taskEnter = taskEnter;
  }

  @NonNull
  public static DialogIntimacyLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogIntimacyLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogIntimacyLevelBinding>inflateInternal(inflater, R.layout.dialog_intimacy_level, root, attachToRoot, component);
  }

  @NonNull
  public static DialogIntimacyLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogIntimacyLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogIntimacyLevelBinding>inflateInternal(inflater, R.layout.dialog_intimacy_level, null, false, component);
  }

  public static DialogIntimacyLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogIntimacyLevelBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogIntimacyLevelBinding) bind(component, view, R.layout.dialog_intimacy_level);
  }
}
