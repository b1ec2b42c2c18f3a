package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout view_info_item; its fields are the views that the code looks up. */
public abstract class ViewInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View array;

  @NonNull
  public final android.widget.TextView contentText;

  @NonNull
  public final android.widget.ImageView endIcon;

  @NonNull
  public final android.widget.TextView infoText;

  @NonNull
  public final android.view.View redPoint;

  @NonNull
  public final android.widget.ImageView startIcon;

  @NonNull
  public final com.example.chatbird.ui.view.settings.AppSwitchButton switchButton;
  /** The same view as infoText, under the name the code also uses. */
  @NonNull
  public final android.widget.TextView tvInfo;

  protected ViewInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View array,
      android.widget.TextView contentText,
      android.widget.ImageView endIcon,
      android.widget.TextView infoText,
      android.view.View redPoint,
      android.widget.ImageView startIcon,
      com.example.chatbird.ui.view.settings.AppSwitchButton switchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.array = array;
    this.contentText = contentText;
    this.endIcon = endIcon;
    this.infoText = infoText;
    this.redPoint = redPoint;
    this.startIcon = startIcon;
    this.switchButton = switchButton;
    this.tvInfo = infoText;
  }

  @NonNull
  public static ViewInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewInfoItemBinding>inflateInternal(inflater, R.layout.view_info_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewInfoItemBinding>inflateInternal(inflater, R.layout.view_info_item, null, false, component);
  }

  public static ViewInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewInfoItemBinding) bind(component, view, R.layout.view_info_item);
  }
}
