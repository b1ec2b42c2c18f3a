package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout activity_gif; its fields are the views that the code looks up. */
public abstract class ActivityGifBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView changeButton;

  @NonNull
  public final android.widget.ImageView gifImageView;

  @NonNull
  public final android.widget.TextView modeButton;

  protected ActivityGifBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView changeButton,
      android.widget.ImageView gifImageView,
      android.widget.TextView modeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeButton = changeButton;
    this.gifImageView = gifImageView;
    this.modeButton = modeButton;
  }

  @NonNull
  public static ActivityGifBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGifBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGifBinding>inflateInternal(inflater, R.layout.activity_gif, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGifBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityGifBinding>inflateInternal(inflater, R.layout.activity_gif, null, false, component);
  }

  public static ActivityGifBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGifBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGifBinding) bind(component, view, R.layout.activity_gif);
  }
}
