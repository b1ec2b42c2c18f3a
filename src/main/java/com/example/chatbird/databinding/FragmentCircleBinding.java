package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout fragment_circle; its fields are the views that the code looks up. */
public abstract class FragmentCircleBinding extends ViewDataBinding {
  @NonNull
  public final com.example.chatbird.ui.view.BounceRelativeView fDragView;

  @NonNull
  public final android.widget.LinearLayout llReload;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvView;

  @NonNull
  public final com.example.chatbird.ui.view.NetworkView statusLayout;

  @NonNull
  public final android.widget.TextView tvViewBack;

  protected FragmentCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.example.chatbird.ui.view.BounceRelativeView fDragView,
      android.widget.LinearLayout llReload,
      androidx.recyclerview.widget.RecyclerView rvView,
      com.example.chatbird.ui.view.NetworkView statusLayout,
      android.widget.TextView tvViewBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fDragView = fDragView;
    this.llReload = llReload;
    this.rvView = rvView;
    this.statusLayout = statusLayout;
    this.tvViewBack = tvViewBack;
  }

  @NonNull
  public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCircleBinding>inflateInternal(inflater, R.layout.fragment_circle, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCircleBinding>inflateInternal(inflater, R.layout.fragment_circle, null, false, component);
  }

  public static FragmentCircleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCircleBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCircleBinding) bind(component, view, R.layout.fragment_circle);
  }
}
