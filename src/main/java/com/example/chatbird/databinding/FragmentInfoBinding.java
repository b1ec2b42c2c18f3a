package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout fragment_info; its fields are the views that the code looks up. */
public abstract class FragmentInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView expandIcon;

  @NonNull
  public final android.widget.TextView infoText;

  @NonNull
  public final android.widget.TextView profileText;

  @NonNull
  public final com.example.chatbird.ui.view.expan.TagFlowLayout tagFlowLayout;

  protected FragmentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView expandIcon,
      android.widget.TextView infoText,
      android.widget.TextView profileText,
      com.example.chatbird.ui.view.expan.TagFlowLayout tagFlowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandIcon = expandIcon;
    this.infoText = infoText;
    this.profileText = profileText;
    this.tagFlowLayout = tagFlowLayout;
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInfoBinding>inflateInternal(inflater, R.layout.fragment_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInfoBinding>inflateInternal(inflater, R.layout.fragment_info, null, false, component);
  }

  public static FragmentInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInfoBinding) bind(component, view, R.layout.fragment_info);
  }
}
