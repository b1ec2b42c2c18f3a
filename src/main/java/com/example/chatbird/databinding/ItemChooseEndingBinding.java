/*
 * Base type for the ending-choice item, holding an icon and two text views that a subclass
 * supplies through the constructor. The static inflate methods build it from
 * R.layout.item_choose_ending.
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

public abstract class ItemChooseEndingBinding extends ViewDataBinding {
  public final AppCompatImageView endingIcon;

  public final AppCompatTextView endingTitle;

  public final AppCompatTextView endingContent;

  public ItemChooseEndingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView endingIcon, AppCompatTextView endingTitle,
      AppCompatTextView endingContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endingIcon = endingIcon;
    this.endingTitle = endingTitle;
    this.endingContent = endingContent;
  }

  public static ItemChooseEndingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemChooseEndingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns its binding as this type.
    return ViewDataBinding.<ItemChooseEndingBinding>inflateInternal(inflater, R.layout.item_choose_ending, root, attachToRoot, component);
  }
}
