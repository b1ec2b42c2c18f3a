package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout item_backpack_prop_view; its fields are the views that the code looks up. */
public abstract class ItemBackpackPropViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView buyIcon;

  @NonNull
  public final android.widget.TextView count;

  @NonNull
  public final android.widget.ImageView exclusiveIcon;

  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.widget.ImageView productIcon;

  protected ItemBackpackPropViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView buyIcon,
      android.widget.TextView count,
      android.widget.ImageView exclusiveIcon,
      android.widget.ImageView icon,
      android.widget.TextView name,
      android.widget.ImageView productIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyIcon = buyIcon;
    this.count = count;
    this.exclusiveIcon = exclusiveIcon;
    this.icon = icon;
    this.name = name;
    this.productIcon = productIcon;
  }

  @NonNull
  public static ItemBackpackPropViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBackpackPropViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBackpackPropViewBinding>inflateInternal(inflater, R.layout.item_backpack_prop_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBackpackPropViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBackpackPropViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBackpackPropViewBinding>inflateInternal(inflater, R.layout.item_backpack_prop_view, null, false, component);
  }

  public static ItemBackpackPropViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBackpackPropViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBackpackPropViewBinding) bind(component, view, R.layout.item_backpack_prop_view);
  }
}
