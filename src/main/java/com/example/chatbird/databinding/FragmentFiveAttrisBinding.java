package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout fragment_five_attris; its fields are the views that the code looks up. */
public abstract class FragmentFiveAttrisBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView attrList;

  protected FragmentFiveAttrisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView attrList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attrList = attrList;
  }

  @NonNull
  public static FragmentFiveAttrisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFiveAttrisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFiveAttrisBinding>inflateInternal(inflater, R.layout.fragment_five_attris, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFiveAttrisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFiveAttrisBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentFiveAttrisBinding>inflateInternal(inflater, R.layout.fragment_five_attris, null, false, component);
  }

  public static FragmentFiveAttrisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFiveAttrisBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFiveAttrisBinding) bind(component, view, R.layout.fragment_five_attris);
  }
}
