package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout activity_about; its fields are the views that the code looks up. */
public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final com.example.chatbird.ui.view.InfoItemView contactView;

  @NonNull
  public final com.example.chatbird.ui.view.InfoItemView emailView;

  @NonNull
  public final com.example.chatbird.ui.view.InfoItemView versionInfoView;

  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.example.chatbird.ui.view.InfoItemView contactView,
      com.example.chatbird.ui.view.InfoItemView emailView,
      com.example.chatbird.ui.view.InfoItemView versionInfoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactView = contactView;
    this.emailView = emailView;
    this.versionInfoView = versionInfoView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutBinding) bind(component, view, R.layout.activity_about);
  }
}
