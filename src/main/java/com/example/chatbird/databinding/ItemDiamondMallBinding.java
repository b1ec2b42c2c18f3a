/*
 * Abstract binding for a diamond-shop item. It exposes the item's border container, icons and text
 * views as final fields set once by the subclass constructor, and its static inflate methods build
 * it from R.layout.item_diamond_mall.
 */
package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;
import com.example.chatbird.ui.view.common.CustomBorderConstraint;

public abstract class ItemDiamondMallBinding extends ViewDataBinding {
  public final CustomBorderConstraint rootView;

  public final AppCompatTextView countValue;

  public final AppCompatImageView firstPurchaseTag;

  public final AppCompatImageView icon;

  public final AppCompatTextView price;

  public final AppCompatTextView title;
  /** The same view as rootView, under the name the code also uses. */
  public final CustomBorderConstraint customBorderConstraint;

  /**
   * The rootView argument is stored twice, so rootView and customBorderConstraint always refer to
   * one object, and a tag or listener set through either name affects the same view.
   */
  public ItemDiamondMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomBorderConstraint rootView, AppCompatTextView countValue,
      AppCompatImageView firstPurchaseTag, AppCompatImageView icon, AppCompatTextView price,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.countValue = countValue;
    this.firstPurchaseTag = firstPurchaseTag;
    this.icon = icon;
    this.price = price;
    this.title = title;
    this.customBorderConstraint = rootView;
  }

  public static ItemDiamondMallBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDiamondMallBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding as this type.
    return ViewDataBinding.<ItemDiamondMallBinding>inflateInternal(inflater, R.layout.item_diamond_mall, root, attachToRoot, component);
  }
}
