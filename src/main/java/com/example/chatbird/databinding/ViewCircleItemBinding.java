package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout view_circle_item; its fields are the views that the code looks up. */
public abstract class ViewCircleItemBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View circleLayout;

  @NonNull
  public final android.view.View circleView;

  @NonNull
  public final android.view.View contentView;

  protected ViewCircleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View circleLayout,
      android.view.View circleView,
      android.view.View contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleLayout = circleLayout;
    this.circleView = circleView;
    this.contentView = contentView;
  }

  @NonNull
  public static ViewCircleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCircleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCircleItemBinding>inflateInternal(inflater, R.layout.view_circle_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCircleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCircleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewCircleItemBinding>inflateInternal(inflater, R.layout.view_circle_item, null, false, component);
  }

  public static ViewCircleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCircleItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewCircleItemBinding) bind(component, view, R.layout.view_circle_item);
  }
}
