package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout item_task_prop; its fields are the views that the code looks up. */
public abstract class ItemTaskPropBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView countLayout;

  @NonNull
  public final android.widget.TextView countText;

  @NonNull
  public final android.widget.TextView nameText;

  @NonNull
  public final android.widget.ImageView propImage;

  protected ItemTaskPropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView countLayout,
      android.widget.TextView countText,
      android.widget.TextView nameText,
      android.widget.ImageView propImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countLayout = countLayout;
    this.countText = countText;
    this.nameText = nameText;
    this.propImage = propImage;
  }

  @NonNull
  public static ItemTaskPropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskPropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskPropBinding>inflateInternal(inflater, R.layout.item_task_prop, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskPropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskPropBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskPropBinding>inflateInternal(inflater, R.layout.item_task_prop, null, false, component);
  }

  public static ItemTaskPropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskPropBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTaskPropBinding) bind(component, view, R.layout.item_task_prop);
  }
}
