package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout view_virtual_box; its fields are the views that the code looks up. */
public abstract class ViewVirtualBoxBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView numberText;

  @NonNull
  public final android.widget.FrameLayout rootLayout;

  protected ViewVirtualBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView numberText,
      android.widget.FrameLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.numberText = numberText;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ViewVirtualBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVirtualBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewVirtualBoxBinding>inflateInternal(inflater, R.layout.view_virtual_box, root, attachToRoot, component);
  }

  @NonNull
  public static ViewVirtualBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVirtualBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewVirtualBoxBinding>inflateInternal(inflater, R.layout.view_virtual_box, null, false, component);
  }

  public static ViewVirtualBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewVirtualBoxBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewVirtualBoxBinding) bind(component, view, R.layout.view_virtual_box);
  }
}
