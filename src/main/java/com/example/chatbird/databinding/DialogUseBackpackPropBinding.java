package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout dialog_use_backpack_prop; its fields are the views that the code looks up. */
public abstract class DialogUseBackpackPropBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView closeButton;

  @NonNull
  public final android.widget.TextView countText;

  @NonNull
  public final android.widget.TextView descriptionText;

  @NonNull
  public final android.view.View divider;

  @NonNull
  public final android.widget.ImageView exclusiveIcon;

  @NonNull
  public final android.widget.TextView givingButton;

  @NonNull
  public final android.widget.ImageView maskImage;

  @NonNull
  public final android.widget.TextView nameText;

  @NonNull
  public final android.widget.ImageView propIcon;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView yourselfButton;

  @Nullable
  protected Object mListener;

  @Nullable
  protected Object mShaderFactory;

  @Nullable
  protected Object mShape;

  protected DialogUseBackpackPropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView closeButton,
      android.widget.TextView countText,
      android.widget.TextView descriptionText,
      android.view.View divider,
      android.widget.ImageView exclusiveIcon,
      android.widget.TextView givingButton,
      android.widget.ImageView maskImage,
      android.widget.TextView nameText,
      android.widget.ImageView propIcon,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.TextView titleText,
      android.widget.TextView yourselfButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.countText = countText;
    this.descriptionText = descriptionText;
    this.divider = divider;
    this.exclusiveIcon = exclusiveIcon;
    this.givingButton = givingButton;
    this.maskImage = maskImage;
    this.nameText = nameText;
    this.propIcon = propIcon;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.yourselfButton = yourselfButton;
  }

  public abstract void setListener(@Nullable Object listener);

  @Nullable
  public Object getListener() {
    return mListener;
  }

  public abstract void setShaderFactory(@Nullable Object shaderFactory);

  @Nullable
  public Object getShaderFactory() {
    return mShaderFactory;
  }

  public abstract void setShape(@Nullable Object shape);

  @Nullable
  public Object getShape() {
    return mShape;
  }

  @NonNull
  public static DialogUseBackpackPropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUseBackpackPropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUseBackpackPropBinding>inflateInternal(inflater, R.layout.dialog_use_backpack_prop, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUseBackpackPropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUseBackpackPropBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogUseBackpackPropBinding>inflateInternal(inflater, R.layout.dialog_use_backpack_prop, null, false, component);
  }

  public static DialogUseBackpackPropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUseBackpackPropBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogUseBackpackPropBinding) bind(component, view, R.layout.dialog_use_backpack_prop);
  }
}
