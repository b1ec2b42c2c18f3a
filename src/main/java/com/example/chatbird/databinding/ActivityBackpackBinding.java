package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout activity_backpack; its fields are the views that the code looks up. */
public abstract class ActivityBackpackBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnMall;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvBackpack;

  @NonNull
  public final android.widget.TextView tvDiamondCount;

  @Nullable
  protected Object mMAdapter;

  protected ActivityBackpackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnMall,
      androidx.recyclerview.widget.RecyclerView rvBackpack,
      android.widget.TextView tvDiamondCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMall = btnMall;
    this.rvBackpack = rvBackpack;
    this.tvDiamondCount = tvDiamondCount;
  }

  public abstract void setMAdapter(@Nullable Object mAdapter);

  @Nullable
  public Object getMAdapter() {
    return mMAdapter;
  }

  @NonNull
  public static ActivityBackpackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBackpackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBackpackBinding>inflateInternal(inflater, R.layout.activity_backpack, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBackpackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBackpackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBackpackBinding>inflateInternal(inflater, R.layout.activity_backpack, null, false, component);
  }

  public static ActivityBackpackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBackpackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBackpackBinding) bind(component, view, R.layout.activity_backpack);
  }
}
