package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout dialog_buyprops_confirm; its fields are the views that the code looks up. */
public abstract class DialogBuypropsConfirmBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView btnBuy;

  @NonNull
  public final android.widget.TextView btnClose;

  @NonNull
  public final android.widget.ImageView btnMinus;

  @NonNull
  public final android.widget.ImageView btnPlus;

  @NonNull
  public final android.widget.TextView countText;

  @NonNull
  public final android.widget.ImageView ivProductIcon;

  @NonNull
  public final android.widget.TextView priceText;

  @NonNull
  public final android.widget.TextView totalPriceText;

  @NonNull
  public final android.widget.TextView tvCount;

  @NonNull
  public final android.widget.TextView tvDescription;

  @NonNull
  public final android.widget.TextView tvDiamond;

  @NonNull
  public final android.widget.TextView tvMaxCount;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvProductName;

  @NonNull
  public final android.widget.TextView tvTotalPrice;

  @NonNull
  public final android.widget.ImageView plusButton;

  @NonNull
  public final android.widget.ImageView minusButton;

  @NonNull
  public final android.widget.TextView buyButton;

  @NonNull
  public final android.widget.TextView closeButton;

  @NonNull
  public final android.widget.TextView nameText;

  @NonNull
  public final android.widget.ImageView propIcon;

  @NonNull
  public final android.widget.TextView descriptionText;

  @NonNull
  public final android.widget.TextView diamondText;

  protected DialogBuypropsConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnBuy,
      android.widget.TextView btnClose,
      android.widget.ImageView btnMinus,
      android.widget.ImageView btnPlus,
      android.widget.TextView countText,
      android.widget.ImageView ivProductIcon,
      android.widget.TextView priceText,
      android.widget.TextView totalPriceText,
      android.widget.TextView tvCount,
      android.widget.TextView tvDescription,
      android.widget.TextView tvDiamond,
      android.widget.TextView tvMaxCount,
      android.widget.TextView tvPrice,
      android.widget.TextView tvProductName,
      android.widget.TextView tvTotalPrice,
      android.widget.ImageView plusButton,
      android.widget.ImageView minusButton,
      android.widget.TextView buyButton,
      android.widget.TextView closeButton,
      android.widget.TextView nameText,
      android.widget.ImageView propIcon,
      android.widget.TextView descriptionText,
      android.widget.TextView diamondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuy = btnBuy;
    this.btnClose = btnClose;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.countText = countText;
    this.ivProductIcon = ivProductIcon;
    this.priceText = priceText;
    this.totalPriceText = totalPriceText;
    this.tvCount = tvCount;
    this.tvDescription = tvDescription;
    this.tvDiamond = tvDiamond;
    this.tvMaxCount = tvMaxCount;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvTotalPrice = tvTotalPrice;
    this.plusButton = plusButton;
    this.minusButton = minusButton;
    this.buyButton = buyButton;
    this.closeButton = closeButton;
    this.nameText = nameText;
    this.propIcon = propIcon;
    this.descriptionText = descriptionText;
    this.diamondText = diamondText;
  }

  @NonNull
  public static DialogBuypropsConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBuypropsConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBuypropsConfirmBinding>inflateInternal(inflater, R.layout.dialog_buyprops_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBuypropsConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBuypropsConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogBuypropsConfirmBinding>inflateInternal(inflater, R.layout.dialog_buyprops_confirm, null, false, component);
  }

  public static DialogBuypropsConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBuypropsConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBuypropsConfirmBinding) bind(component, view, R.layout.dialog_buyprops_confirm);
  }
}
