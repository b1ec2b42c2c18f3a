/*
 * Declares the binding for the story bottom bar layout. It holds a next button, a rewrite button
 * group with a diamond icon, a diamond count and a rewrite label, plus the root layout. A subclass
 * supplies the views. The static inflate methods inflate the bar layout through the data binding
 * library and return the binding, and callers update text and visibility through the fields.
 */
package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

public abstract class StoryBottomBarBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView diamondIcon;

  @NonNull
  public final AppCompatButton nextButton;

  @NonNull
  public final LinearLayout rewriteButton;

  @NonNull
  public final AppCompatTextView rewriteDiamondCount;

  /**
   * rootLayout is exposed as a field here, so the subclass needs no separate root reference.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatTextView rewriteText;

  /**
   * The subclass must pass views in this parameter order; the root arrives as the fifth view
   * argument.
   */
  public StoryBottomBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView diamondIcon, AppCompatButton nextButton, LinearLayout rewriteButton,
      AppCompatTextView rewriteDiamondCount, LinearLayout rootLayout,
      AppCompatTextView rewriteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.diamondIcon = diamondIcon;
    this.nextButton = nextButton;
    this.rewriteButton = rewriteButton;
    this.rewriteDiamondCount = rewriteDiamondCount;
    this.rootLayout = rootLayout;
    this.rewriteText = rewriteText;
  }

  @NonNull
  public static StoryBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoryBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated bar is added to root.
    return ViewDataBinding.<StoryBottomBarBinding>inflateInternal(inflater, R.layout.story_bottom_bar, root, attachToRoot, component);
  }
}
