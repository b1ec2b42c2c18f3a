package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout view_intimacy_item; its fields are the views that the code looks up. */
public abstract class ViewIntimacyItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView avatarImage;

  @NonNull
  public final android.widget.ImageView badgeImage;

  @NonNull
  public final android.widget.TextView levelText;

  @NonNull
  public final android.widget.TextView nameText;

  @NonNull
  public final android.widget.TextView valueText;

  protected ViewIntimacyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView avatarImage,
      android.widget.ImageView badgeImage,
      android.widget.TextView levelText,
      android.widget.TextView nameText,
      android.widget.TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.levelText = levelText;
    this.nameText = nameText;
    this.valueText = valueText;
  }

  @NonNull
  public static ViewIntimacyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewIntimacyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewIntimacyItemBinding>inflateInternal(inflater, R.layout.view_intimacy_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewIntimacyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewIntimacyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewIntimacyItemBinding>inflateInternal(inflater, R.layout.view_intimacy_item, null, false, component);
  }

  public static ViewIntimacyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewIntimacyItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewIntimacyItemBinding) bind(component, view, R.layout.view_intimacy_item);
  }
}
