package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout activity_user_info; its fields are the views that the code looks up. */
public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llNickname;

  @NonNull
  public final com.hjq.shape.layout.ShapeRelativeLayout meBirthdayView;

  @NonNull
  public final com.hjq.shape.layout.ShapeRelativeLayout meSexView;

  @NonNull
  public final com.hjq.shape.view.ShapeImageView svMyAvatar;

  @NonNull
  public final android.widget.TextView tvMyBirthday;

  @NonNull
  public final android.widget.TextView tvMyName;

  @NonNull
  public final android.widget.TextView tvMySex;
  /** The same view as llNickname, under the name the code also uses. */
  @NonNull
  public final android.widget.LinearLayout itemNickname;
  /** The same view as meBirthdayView, under the name the code also uses. */
  @NonNull
  public final com.hjq.shape.layout.ShapeRelativeLayout itemBirthday;
  /** The same view as meSexView, under the name the code also uses. */
  @NonNull
  public final com.hjq.shape.layout.ShapeRelativeLayout itemGender;
  /** The same view as svMyAvatar, under the name the code also uses. */
  @NonNull
  public final com.hjq.shape.view.ShapeImageView ivAvatar;
  /** The same view as tvMyBirthday, under the name the code also uses. */
  @NonNull
  public final android.widget.TextView tvBirthday;
  /** The same view as tvMySex, under the name the code also uses. */
  @NonNull
  public final android.widget.TextView tvGender;
  /** The same view as tvMyName, under the name the code also uses. */
  @NonNull
  public final android.widget.TextView tvNickname;

  protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llNickname,
      com.hjq.shape.layout.ShapeRelativeLayout meBirthdayView,
      com.hjq.shape.layout.ShapeRelativeLayout meSexView,
      com.hjq.shape.view.ShapeImageView svMyAvatar,
      android.widget.TextView tvMyBirthday,
      android.widget.TextView tvMyName,
      android.widget.TextView tvMySex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNickname = llNickname;
    this.meBirthdayView = meBirthdayView;
    this.meSexView = meSexView;
    this.svMyAvatar = svMyAvatar;
    this.tvMyBirthday = tvMyBirthday;
    this.tvMyName = tvMyName;
    this.tvMySex = tvMySex;
    this.itemNickname = llNickname;
    this.itemBirthday = meBirthdayView;
    this.itemGender = meSexView;
    this.ivAvatar = svMyAvatar;
    this.tvBirthday = tvMyBirthday;
    this.tvGender = tvMySex;
    this.tvNickname = tvMyName;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
  }

  public static ActivityUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserInfoBinding) bind(component, view, R.layout.activity_user_info);
  }
}
