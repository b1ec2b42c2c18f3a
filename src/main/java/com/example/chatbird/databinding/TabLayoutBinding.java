/*
 * Declares the binding for a tab layout holding a focus icon and a content text. Its inflate
 * methods take no parent, so the view is always inflated detached and the caller attaches it.
 */
package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

public abstract class TabLayoutBinding extends ViewDataBinding {

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView focusIcon;

  /**
   * Parameter order is the focus icon first, then the text; subclasses must pass views in this
   * order.
   */
  public TabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView focusIcon, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.focusIcon = focusIcon;
    this.contentText = contentText;
  }

  @NonNull
  public static TabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the root's layout parameters from the
    // layout file are not applied until the view is added somewhere.
    return ViewDataBinding.<TabLayoutBinding>inflateInternal(inflater, R.layout.tab_layout, null, false, component);
  }
}
