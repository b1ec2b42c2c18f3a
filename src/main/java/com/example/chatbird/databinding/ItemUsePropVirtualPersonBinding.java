package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout item_use_prop_virtual_person; its fields are the views that the code looks up. */
public abstract class ItemUsePropVirtualPersonBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView checkIcon;

  @NonNull
  public final android.widget.ImageView personIcon;

  @NonNull
  public final android.widget.TextView personName;

  protected ItemUsePropVirtualPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView checkIcon,
      android.widget.ImageView personIcon,
      android.widget.TextView personName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkIcon = checkIcon;
    this.personIcon = personIcon;
    this.personName = personName;
  }

  @NonNull
  public static ItemUsePropVirtualPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUsePropVirtualPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUsePropVirtualPersonBinding>inflateInternal(inflater, R.layout.item_use_prop_virtual_person, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUsePropVirtualPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUsePropVirtualPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemUsePropVirtualPersonBinding>inflateInternal(inflater, R.layout.item_use_prop_virtual_person, null, false, component);
  }

  public static ItemUsePropVirtualPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUsePropVirtualPersonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUsePropVirtualPersonBinding) bind(component, view, R.layout.item_use_prop_virtual_person);
  }
}
