package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout footer_rank_bottom; its fields are the views that the code looks up. */
public abstract class FooterRankBottomBinding extends ViewDataBinding {
  protected FooterRankBottomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FooterRankBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterRankBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FooterRankBottomBinding>inflateInternal(inflater, R.layout.footer_rank_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static FooterRankBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterRankBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FooterRankBottomBinding>inflateInternal(inflater, R.layout.footer_rank_bottom, null, false, component);
  }

  public static FooterRankBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FooterRankBottomBinding bind(@NonNull View view, @Nullable Object component) {
    return (FooterRankBottomBinding) bind(component, view, R.layout.footer_rank_bottom);
  }
}
