/*
 * Abstract binding for the circle item layout that exposes one CircleItemView, stored unchanged
 * from the argument a subclass passes in.
 */
package com.example.chatbird.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.example.chatbird.ui.fragment.test.CircleItemView;

public abstract class ItemCircleLayoutBinding extends ViewDataBinding {
  public final CircleItemView circleItemView;

  public ItemCircleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleItemView circleItemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleItemView = circleItemView;
  }
}
