package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout item_task_option_layout; its fields are the views that the code looks up. */
public abstract class ItemTaskOptionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clOptionLayout;

  @NonNull
  public final android.widget.TextView optionTitle;

  protected ItemTaskOptionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clOptionLayout,
      android.widget.TextView optionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOptionLayout = clOptionLayout;
    this.optionTitle = optionTitle;
  }

  @NonNull
  public static ItemTaskOptionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskOptionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskOptionLayoutBinding>inflateInternal(inflater, R.layout.item_task_option_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskOptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskOptionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskOptionLayoutBinding>inflateInternal(inflater, R.layout.item_task_option_layout, null, false, component);
  }

  public static ItemTaskOptionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskOptionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTaskOptionLayoutBinding) bind(component, view, R.layout.item_task_option_layout);
  }
}
