package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout fragment_all_pic; its fields are the views that the code looks up. */
public abstract class FragmentAllPicBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView picList;

  @NonNull
  public final android.view.View placeholderView;

  protected FragmentAllPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView picList,
      android.view.View placeholderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picList = picList;
    this.placeholderView = placeholderView;
  }

  @NonNull
  public static FragmentAllPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAllPicBinding>inflateInternal(inflater, R.layout.fragment_all_pic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAllPicBinding>inflateInternal(inflater, R.layout.fragment_all_pic, null, false, component);
  }

  public static FragmentAllPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllPicBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAllPicBinding) bind(component, view, R.layout.fragment_all_pic);
  }
}
