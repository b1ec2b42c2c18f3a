package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout fragment_find_content; its fields are the views that the code looks up. */
public abstract class FragmentFindContentBinding extends ViewDataBinding {
  @NonNull
  public final com.example.chatbird.ui.view.BounceRecyclerView findList;

  @NonNull
  public final com.example.chatbird.ui.view.BottomLoginView bottomLoginView;

  @NonNull
  public final android.widget.FrameLayout errorProviderView;

  protected FragmentFindContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.example.chatbird.ui.view.BounceRecyclerView findList,
      com.example.chatbird.ui.view.BottomLoginView bottomLoginView,
      android.widget.FrameLayout errorProviderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.findList = findList;
    this.bottomLoginView = bottomLoginView;
    this.errorProviderView = errorProviderView;
  }

  @NonNull
  public static FragmentFindContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFindContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFindContentBinding>inflateInternal(inflater, R.layout.fragment_find_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFindContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFindContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentFindContentBinding>inflateInternal(inflater, R.layout.fragment_find_content, null, false, component);
  }

  public static FragmentFindContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFindContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFindContentBinding) bind(component, view, R.layout.fragment_find_content);
  }
}
