package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout activity_my_picture; its fields are the views that the code looks up. */
public abstract class ActivityMyPictureBinding extends ViewDataBinding {
  @NonNull
  public final com.example.chatbird.ui.view.NestedViewPager pager;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView tabRecyclerView;

  @NonNull
  public final com.hjq.bar.TitleBar titleBar;

  protected ActivityMyPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.example.chatbird.ui.view.NestedViewPager pager,
      androidx.recyclerview.widget.RecyclerView tabRecyclerView,
      com.hjq.bar.TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.tabRecyclerView = tabRecyclerView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityMyPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyPictureBinding>inflateInternal(inflater, R.layout.activity_my_picture, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyPictureBinding>inflateInternal(inflater, R.layout.activity_my_picture, null, false, component);
  }

  public static ActivityMyPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyPictureBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyPictureBinding) bind(component, view, R.layout.activity_my_picture);
  }
}
