/*
 * Abstract binding for a story list item. It holds a divider, title, content, age and lock views,
 * plus three texts for unlocking by intimacy. The constructor stores each argument in its final
 * field, and the static inflate methods build the binding from R.layout.item_normal_virtual_story.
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

public abstract class ItemNormalVirtualStoryBinding extends ViewDataBinding {
  /**
   * Typed as a plain View rather than an image or text view, so only View methods apply without a
   * cast.
   */
  public final View dividerLine;

  public final AppCompatTextView contentText;

  public final AppCompatTextView ageValue;

  public final AppCompatImageView lockIcon;

  public final AppCompatTextView title;

  public final AppCompatTextView unlockIntimacyValue;

  public final AppCompatTextView unlockTitleFirst;

  public final AppCompatTextView unlockTitleSecond;

  public ItemNormalVirtualStoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerLine, AppCompatTextView contentText, AppCompatTextView ageValue,
      AppCompatImageView lockIcon, AppCompatTextView title, AppCompatTextView unlockIntimacyValue,
      AppCompatTextView unlockTitleFirst, AppCompatTextView unlockTitleSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerLine = dividerLine;
    this.contentText = contentText;
    this.ageValue = ageValue;
    this.lockIcon = lockIcon;
    this.title = title;
    this.unlockIntimacyValue = unlockIntimacyValue;
    this.unlockTitleFirst = unlockTitleFirst;
    this.unlockTitleSecond = unlockTitleSecond;
  }

  public static ItemNormalVirtualStoryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemNormalVirtualStoryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding as this type.
    return ViewDataBinding.<ItemNormalVirtualStoryBinding>inflateInternal(inflater, R.layout.item_normal_virtual_story, root, attachToRoot, component);
  }
}
