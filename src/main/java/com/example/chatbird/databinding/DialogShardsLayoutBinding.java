package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout dialog_shards_layout; its fields are the views that the code looks up. */
public abstract class DialogShardsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView cancelImage;

  @NonNull
  public final android.widget.TextView contentText;

  @NonNull
  public final android.view.View promptView;

  @NonNull
  public final android.view.View shapeView;

  protected DialogShardsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView cancelImage,
      android.widget.TextView contentText,
      android.view.View promptView,
      android.view.View shapeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelImage = cancelImage;
    this.contentText = contentText;
    this.promptView = promptView;
    this.shapeView = shapeView;
  }

  @NonNull
  public static DialogShardsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShardsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShardsLayoutBinding>inflateInternal(inflater, R.layout.dialog_shards_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShardsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShardsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogShardsLayoutBinding>inflateInternal(inflater, R.layout.dialog_shards_layout, null, false, component);
  }

  public static DialogShardsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShardsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogShardsLayoutBinding) bind(component, view, R.layout.dialog_shards_layout);
  }
}
