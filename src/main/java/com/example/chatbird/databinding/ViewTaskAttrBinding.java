package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout view_task_attr; its fields are the views that the code looks up. */
public abstract class ViewTaskAttrBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAttr;

  protected ViewTaskAttrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvAttr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAttr = rvAttr;
  }

  @NonNull
  public static ViewTaskAttrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTaskAttrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTaskAttrBinding>inflateInternal(inflater, R.layout.view_task_attr, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTaskAttrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTaskAttrBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewTaskAttrBinding>inflateInternal(inflater, R.layout.view_task_attr, null, false, component);
  }

  public static ViewTaskAttrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTaskAttrBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewTaskAttrBinding) bind(component, view, R.layout.view_task_attr);
  }
}
