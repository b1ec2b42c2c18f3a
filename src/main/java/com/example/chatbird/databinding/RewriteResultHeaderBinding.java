/*
 * Declares the binding for the rewrite result header layout. It exposes twenty-seven named views:
 * titles, three increase icons, an intimacy section with a progress bar, level and value texts, a
 * recycler view, a chat button, and fragment icon and tips. A subclass finds the views and passes
 * them to the constructor. The class itself only stores them, and its static inflate methods
 * inflate the header layout and return the binding. Callers read the fields to set text, images
 * and progress from code, since no variables are declared for the layout.
 */
package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

public abstract class RewriteResultHeaderBinding extends ViewDataBinding {

  /**
   * Each field is final and set once in the constructor, so the reference never changes for the
   * life of the binding.
   */
  @NonNull
  public final View attrsGradientView;

  @NonNull
  public final com.hjq.shape.layout.ShapeLinearLayout chatButton;

  @NonNull
  public final AppCompatTextView chatText;

  @NonNull
  public final AppCompatTextView doneTitle;

  /**
   * The recycler view needs an adapter and layout manager set from code before it shows items;
   * this binding sets neither.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView fiveAttrRecyclerView;

  @NonNull
  public final AppCompatTextView fiveAttrsIncrease;

  @NonNull
  public final AppCompatImageView fragmentIcon;

  @NonNull
  public final AppCompatTextView fragmentTips;

  @NonNull
  public final ConstraintLayout increaseContent;

  /**
   * The three increase icons are kept as separate fields rather than a list, so each is addressed
   * by its number suffix.
   */
  @NonNull
  public final AppCompatImageView increaseIcon1;

  @NonNull
  public final AppCompatImageView increaseIcon2;

  @NonNull
  public final AppCompatImageView increaseIcon3;

  @NonNull
  public final AppCompatTextView intimacyCurrentValue;

  @NonNull
  public final AppCompatImageView intimacyHeart;

  @NonNull
  public final AppCompatTextView intimacyIncrease;

  @NonNull
  public final AppCompatTextView intimacyIncremental;

  @NonNull
  public final AppCompatTextView intimacyLevel;

  @NonNull
  public final AppCompatTextView intimacyMaxValue;

  /**
   * Holds the intimacy progress bar; its range and progress are left to the layout and to callers.
   */
  @NonNull
  public final ProgressBar intimacyProgressBar;

  @NonNull
  public final View intimacyProgressFlight;

  @NonNull
  public final AppCompatTextView intimacyText;

  @NonNull
  public final AppCompatTextView intimacyValueDivider;

  @NonNull
  public final AppCompatImageView intimacyVirtualIcon;

  @NonNull
  public final AppCompatTextView newStoryFragmentTitle;

  @NonNull
  public final View progressGradientDot;

  @NonNull
  public final AppCompatImageView rotateIcon;

  @NonNull
  public final AppCompatImageView topIcon;

  /**
   * Parameters run in nearly alphabetical order of field name, and the subclass must pass its
   * slots in this same order; a mismatch casts or assigns the wrong view.
   */
  public RewriteResultHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View attrsGradientView, com.hjq.shape.layout.ShapeLinearLayout chatButton,
      AppCompatTextView chatText, AppCompatTextView doneTitle,
      androidx.recyclerview.widget.RecyclerView fiveAttrRecyclerView, AppCompatTextView fiveAttrsIncrease,
      AppCompatImageView fragmentIcon, AppCompatTextView fragmentTips, ConstraintLayout increaseContent,
      AppCompatImageView increaseIcon1, AppCompatImageView increaseIcon2,
      AppCompatImageView increaseIcon3, AppCompatTextView intimacyCurrentValue,
      AppCompatImageView intimacyHeart, AppCompatTextView intimacyIncrease, AppCompatTextView intimacyIncremental,
      AppCompatTextView intimacyLevel, AppCompatTextView intimacyMaxValue, ProgressBar intimacyProgressBar,
      View intimacyProgressFlight, AppCompatTextView intimacyText, AppCompatTextView intimacyValueDivider,
      AppCompatImageView intimacyVirtualIcon, AppCompatTextView newStoryFragmentTitle,
      View progressGradientDot, AppCompatImageView rotateIcon, AppCompatImageView topIcon) {
    // The local field count goes to the library, which uses it to size its observable-field
    // listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.attrsGradientView = attrsGradientView;
    this.chatButton = chatButton;
    this.chatText = chatText;
    this.doneTitle = doneTitle;
    this.fiveAttrRecyclerView = fiveAttrRecyclerView;
    this.fiveAttrsIncrease = fiveAttrsIncrease;
    this.fragmentIcon = fragmentIcon;
    this.fragmentTips = fragmentTips;
    this.increaseContent = increaseContent;
    this.increaseIcon1 = increaseIcon1;
    this.increaseIcon2 = increaseIcon2;
    this.increaseIcon3 = increaseIcon3;
    this.intimacyCurrentValue = intimacyCurrentValue;
    this.intimacyHeart = intimacyHeart;
    this.intimacyIncrease = intimacyIncrease;
    this.intimacyIncremental = intimacyIncremental;
    this.intimacyLevel = intimacyLevel;
    this.intimacyMaxValue = intimacyMaxValue;
    this.intimacyProgressBar = intimacyProgressBar;
    this.intimacyProgressFlight = intimacyProgressFlight;
    this.intimacyText = intimacyText;
    this.intimacyValueDivider = intimacyValueDivider;
    this.intimacyVirtualIcon = intimacyVirtualIcon;
    this.newStoryFragmentTitle = newStoryFragmentTitle;
    this.progressGradientDot = progressGradientDot;
    this.rotateIcon = rotateIcon;
    this.topIcon = topIcon;
  }

  @NonNull
  public static RewriteResultHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RewriteResultHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters.
    return ViewDataBinding.<RewriteResultHeaderBinding>inflateInternal(inflater, R.layout.rewrite_result_header, root, attachToRoot, component);
  }
}
