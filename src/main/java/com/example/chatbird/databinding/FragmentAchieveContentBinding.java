package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout fragment_achieve_content; its fields are the views that the code looks up. */
public abstract class FragmentAchieveContentBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View emptyView;

  @NonNull
  public final com.example.chatbird.ui.view.BottomLoginView loginView;

  @NonNull
  public final com.example.chatbird.ui.view.NetworkView networkView;

  @NonNull
  public final com.example.chatbird.ui.view.BounceRecyclerView recyclerView;

  protected FragmentAchieveContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View emptyView,
      com.example.chatbird.ui.view.BottomLoginView loginView,
      com.example.chatbird.ui.view.NetworkView networkView,
      com.example.chatbird.ui.view.BounceRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.loginView = loginView;
    this.networkView = networkView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentAchieveContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAchieveContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAchieveContentBinding>inflateInternal(inflater, R.layout.fragment_achieve_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAchieveContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAchieveContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAchieveContentBinding>inflateInternal(inflater, R.layout.fragment_achieve_content, null, false, component);
  }

  public static FragmentAchieveContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAchieveContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAchieveContentBinding) bind(component, view, R.layout.fragment_achieve_content);
  }
}
