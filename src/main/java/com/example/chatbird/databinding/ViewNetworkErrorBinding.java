package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout view_network_error; its fields are the views that the code looks up. */
public abstract class ViewNetworkErrorBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llNetworkError;

  @NonNull
  public final android.widget.TextView btnRetry;

  @NonNull
  public final android.widget.TextView tvNetworkError;

  protected ViewNetworkErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llNetworkError,
      android.widget.TextView btnRetry, android.widget.TextView tvNetworkError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNetworkError = llNetworkError;
    this.btnRetry = btnRetry;
    this.tvNetworkError = tvNetworkError;
  }

  @NonNull
  public static ViewNetworkErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNetworkErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewNetworkErrorBinding>inflateInternal(inflater, R.layout.view_network_error, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNetworkErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewNetworkErrorBinding>inflateInternal(inflater, R.layout.view_network_error, null, false, component);
  }

  public static ViewNetworkErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNetworkErrorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewNetworkErrorBinding) bind(component, view, R.layout.view_network_error);
  }
}
