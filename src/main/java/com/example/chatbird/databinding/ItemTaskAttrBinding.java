package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout item_task_attr; its fields are the views that the code looks up. */
public abstract class ItemTaskAttrBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivTaskAttrIcon;

  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.widget.TextView value;

  protected ItemTaskAttrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivTaskAttrIcon,
      android.widget.TextView name,
      android.widget.TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTaskAttrIcon = ivTaskAttrIcon;
    this.name = name;
    this.value = value;
  }

  @NonNull
  public static ItemTaskAttrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskAttrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskAttrBinding>inflateInternal(inflater, R.layout.item_task_attr, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskAttrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskAttrBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskAttrBinding>inflateInternal(inflater, R.layout.item_task_attr, null, false, component);
  }

  public static ItemTaskAttrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskAttrBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTaskAttrBinding) bind(component, view, R.layout.item_task_attr);
  }
}
