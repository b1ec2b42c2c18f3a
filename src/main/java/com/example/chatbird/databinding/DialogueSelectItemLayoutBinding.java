package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout dialogue_select_item_layout; its fields are the views that the code looks up. */
public abstract class DialogueSelectItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout itemContainer;

  @NonNull
  public final android.widget.ImageView itemIcon;

  @NonNull
  public final android.widget.FrameLayout itemLayout;

  protected DialogueSelectItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout itemContainer,
      android.widget.ImageView itemIcon,
      android.widget.FrameLayout itemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContainer = itemContainer;
    this.itemIcon = itemIcon;
    this.itemLayout = itemLayout;
  }

  @NonNull
  public static DialogueSelectItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogueSelectItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogueSelectItemLayoutBinding>inflateInternal(inflater, R.layout.dialogue_select_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogueSelectItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogueSelectItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogueSelectItemLayoutBinding>inflateInternal(inflater, R.layout.dialogue_select_item_layout, null, false, component);
  }

  public static DialogueSelectItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogueSelectItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogueSelectItemLayoutBinding) bind(component, view, R.layout.dialogue_select_item_layout);
  }
}
