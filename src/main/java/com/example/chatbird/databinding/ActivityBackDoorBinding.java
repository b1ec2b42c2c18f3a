package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout activity_back_door; its fields are the views that the code looks up. */
public abstract class ActivityBackDoorBinding extends ViewDataBinding {
  @NonNull
  public final com.example.chatbird.ui.view.common.CustomBorderConstraint borderConstraintLayout;

  @NonNull
  public final android.view.View divider;

  @NonNull
  public final android.widget.Button secondButton;

  @NonNull
  public final android.widget.Button thirdButton;

  @NonNull
  public final android.widget.Button fourthButton;

  @NonNull
  public final android.widget.Button fifthButton;

  @NonNull
  public final android.widget.Button sixthButton;

  @NonNull
  public final android.widget.Button seventhButton;

  @NonNull
  public final android.widget.Button eighthButton;

  @NonNull
  public final android.widget.Button ninthButton;

  protected ActivityBackDoorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.example.chatbird.ui.view.common.CustomBorderConstraint borderConstraintLayout,
      android.view.View divider,
      android.widget.Button secondButton,
      android.widget.Button thirdButton,
      android.widget.Button fourthButton,
      android.widget.Button fifthButton,
      android.widget.Button sixthButton,
      android.widget.Button seventhButton,
      android.widget.Button eighthButton,
      android.widget.Button ninthButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.borderConstraintLayout = borderConstraintLayout;
    this.divider = divider;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.fifthButton = fifthButton;
    this.sixthButton = sixthButton;
    this.seventhButton = seventhButton;
    this.eighthButton = eighthButton;
    this.ninthButton = ninthButton;
  }

  @NonNull
  public static ActivityBackDoorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBackDoorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBackDoorBinding>inflateInternal(inflater, R.layout.activity_back_door, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBackDoorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBackDoorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBackDoorBinding>inflateInternal(inflater, R.layout.activity_back_door, null, false, component);
  }

  public static ActivityBackDoorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBackDoorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBackDoorBinding) bind(component, view, R.layout.activity_back_door);
  }
}
