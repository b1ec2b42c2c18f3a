package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout fragment_pay_pic; its fields are the views that the code looks up. */
public abstract class FragmentPayPicBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View memoryDataView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected FragmentPayPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View memoryDataView,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.memoryDataView = memoryDataView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentPayPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPayPicBinding>inflateInternal(inflater, R.layout.fragment_pay_pic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPayPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPayPicBinding>inflateInternal(inflater, R.layout.fragment_pay_pic, null, false, component);
  }

  public static FragmentPayPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPayPicBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPayPicBinding) bind(component, view, R.layout.fragment_pay_pic);
  }
}
