package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout fragment_free_pic; its fields are the views that the code looks up. */
public abstract class FragmentFreePicBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View memoryDataView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected FragmentFreePicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View memoryDataView,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.memoryDataView = memoryDataView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentFreePicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFreePicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFreePicBinding>inflateInternal(inflater, R.layout.fragment_free_pic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFreePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFreePicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentFreePicBinding>inflateInternal(inflater, R.layout.fragment_free_pic, null, false, component);
  }

  public static FragmentFreePicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFreePicBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFreePicBinding) bind(component, view, R.layout.fragment_free_pic);
  }
}
