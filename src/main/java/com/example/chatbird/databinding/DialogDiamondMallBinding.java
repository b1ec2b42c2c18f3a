package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout dialog_diamond_mall; its fields are the views that the code looks up. */
public abstract class DialogDiamondMallBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView countValueText;

  @NonNull
  public final android.widget.TextView minRechargeText;

  @NonNull
  public final android.widget.TextView price;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected DialogDiamondMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView countValueText,
      android.widget.TextView minRechargeText,
      android.widget.TextView price,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countValueText = countValueText;
    this.minRechargeText = minRechargeText;
    this.price = price;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DialogDiamondMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDiamondMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDiamondMallBinding>inflateInternal(inflater, R.layout.dialog_diamond_mall, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDiamondMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDiamondMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogDiamondMallBinding>inflateInternal(inflater, R.layout.dialog_diamond_mall, null, false, component);
  }

  public static DialogDiamondMallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDiamondMallBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDiamondMallBinding) bind(component, view, R.layout.dialog_diamond_mall);
  }
}
