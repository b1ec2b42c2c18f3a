package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout item_virtual_intimacy_level; its fields are the views that the code looks up. */
public abstract class ItemVirtualIntimacyLevelBinding extends ViewDataBinding {
  @NonNull
  public final com.hjq.shape.view.ShapeView intimacyBackground;

  @NonNull
  public final android.widget.TextView levelText;

  @NonNull
  public final android.widget.TextView levelTitle;

  @NonNull
  public final android.widget.ImageView lockIcon;

  @NonNull
  public final android.view.View redPointView;

  protected ItemVirtualIntimacyLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.hjq.shape.view.ShapeView intimacyBackground,
      android.widget.TextView levelText,
      android.widget.TextView levelTitle,
      android.widget.ImageView lockIcon,
      android.view.View redPointView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.intimacyBackground = intimacyBackground;
    this.levelText = levelText;
    this.levelTitle = levelTitle;
    this.lockIcon = lockIcon;
    this.redPointView = redPointView;
  }

  @NonNull
  public static ItemVirtualIntimacyLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVirtualIntimacyLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVirtualIntimacyLevelBinding>inflateInternal(inflater, R.layout.item_virtual_intimacy_level, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVirtualIntimacyLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVirtualIntimacyLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemVirtualIntimacyLevelBinding>inflateInternal(inflater, R.layout.item_virtual_intimacy_level, null, false, component);
  }

  public static ItemVirtualIntimacyLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVirtualIntimacyLevelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVirtualIntimacyLevelBinding) bind(component, view, R.layout.item_virtual_intimacy_level);
  }
}
