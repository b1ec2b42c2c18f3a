package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout item_card_layout; its fields are the views that the code looks up. */
public abstract class ItemCardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView cardImage;

  protected ItemCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView cardImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
  }

  @NonNull
  public static ItemCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCardLayoutBinding>inflateInternal(inflater, R.layout.item_card_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCardLayoutBinding>inflateInternal(inflater, R.layout.item_card_layout, null, false, component);
  }

  public static ItemCardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCardLayoutBinding) bind(component, view, R.layout.item_card_layout);
  }
}
