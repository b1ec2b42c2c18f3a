package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout dialog_payment_choose; its fields are the views that the code looks up. */
public abstract class DialogPaymentChooseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RadioButton rbIap;

  @NonNull
  public final android.widget.RadioButton rbWechatpay;

  @NonNull
  public final android.widget.TextView tvPay;

  @NonNull
  public final android.widget.TextView tvCancel;

  protected DialogPaymentChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RadioButton rbIap,
      android.widget.RadioButton rbWechatpay,
      android.widget.TextView tvPay,
      android.widget.TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbIap = rbIap;
    this.rbWechatpay = rbWechatpay;
    this.tvPay = tvPay;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static DialogPaymentChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPaymentChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPaymentChooseBinding>inflateInternal(inflater, R.layout.dialog_payment_choose, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPaymentChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPaymentChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogPaymentChooseBinding>inflateInternal(inflater, R.layout.dialog_payment_choose, null, false, component);
  }

  public static DialogPaymentChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPaymentChooseBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPaymentChooseBinding) bind(component, view, R.layout.dialog_payment_choose);
  }
}
