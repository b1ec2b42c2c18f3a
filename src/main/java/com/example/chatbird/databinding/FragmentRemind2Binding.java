package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout fragment_remind2; its fields are the views that the code looks up. */
public abstract class FragmentRemind2Binding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView remindList;

  protected FragmentRemind2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView remindList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.remindList = remindList;
  }

  @NonNull
  public static FragmentRemind2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRemind2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRemind2Binding>inflateInternal(inflater, R.layout.fragment_remind2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRemind2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRemind2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRemind2Binding>inflateInternal(inflater, R.layout.fragment_remind2, null, false, component);
  }

  public static FragmentRemind2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRemind2Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRemind2Binding) bind(component, view, R.layout.fragment_remind2);
  }
}
