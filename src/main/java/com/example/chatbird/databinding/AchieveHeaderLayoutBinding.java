package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout achieve_header_layout; its fields are the views that the code looks up. */
public abstract class AchieveHeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView avatarOne;

  @NonNull
  public final android.widget.ImageView avatarThree;

  @NonNull
  public final android.widget.ImageView avatarTwo;

  @NonNull
  public final android.widget.TextView nameOne;

  @NonNull
  public final android.widget.TextView nameThree;

  @NonNull
  public final android.widget.TextView nameTwo;

  @NonNull
  public final android.widget.TextView scoreOne;

  @NonNull
  public final android.widget.TextView scoreThree;

  @NonNull
  public final android.widget.TextView scoreTwo;

  protected AchieveHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView avatarOne,
      android.widget.ImageView avatarThree,
      android.widget.ImageView avatarTwo,
      android.widget.TextView nameOne,
      android.widget.TextView nameThree,
      android.widget.TextView nameTwo,
      android.widget.TextView scoreOne,
      android.widget.TextView scoreThree,
      android.widget.TextView scoreTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarOne = avatarOne;
    this.avatarThree = avatarThree;
    this.avatarTwo = avatarTwo;
    this.nameOne = nameOne;
    this.nameThree = nameThree;
    this.nameTwo = nameTwo;
    this.scoreOne = scoreOne;
    this.scoreThree = scoreThree;
    this.scoreTwo = scoreTwo;
  }

  @NonNull
  public static AchieveHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AchieveHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AchieveHeaderLayoutBinding>inflateInternal(inflater, R.layout.achieve_header_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AchieveHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AchieveHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AchieveHeaderLayoutBinding>inflateInternal(inflater, R.layout.achieve_header_layout, null, false, component);
  }

  public static AchieveHeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AchieveHeaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (AchieveHeaderLayoutBinding) bind(component, view, R.layout.achieve_header_layout);
  }
}
