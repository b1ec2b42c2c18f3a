package com.example.chatbird.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.ui.view.virtual.StoryBottomBarView;
import com.hjq.bar.TitleBar;

/**
 * Holds the views for the story detail screen. virtualStoryDetailRoot is the layout root itself.
 */
public abstract class ActivityVirtualStoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView storyDetailAffectValue;

  @NonNull
  public final AppCompatTextView storyDetailAgeValue;

  @NonNull
  public final StoryBottomBarView storyDetailBottomBar;

  @NonNull
  public final View storyDetailBottomDivider;

  @NonNull
  public final AppCompatTextView storyDetailContentValue;

  @NonNull
  public final LinearLayout storyDetailContentView;

  @NonNull
  public final ScrollView storyDetailScrollView;

  @NonNull
  public final TitleBar storyDetailTitleBar;

  @NonNull
  public final LinearLayout storyDetailTitleRow;

  @NonNull
  public final AppCompatTextView storyDetailTitleValue;

  @NonNull
  public final ConstraintLayout virtualStoryDetailRoot;
  /** The same view as storyDetailBottomBar, under the name the code also uses. */
  @NonNull
  public final StoryBottomBarView bottomBar;
  /** The same view as storyDetailScrollView, under the name the code also uses. */
  @NonNull
  public final ScrollView scrollView;
  /** The same view as storyDetailBottomDivider, under the name the code also uses. */
  @NonNull
  public final View bottomDivider;
  /** The same view as storyDetailContentView, under the name the code also uses. */
  @NonNull
  public final LinearLayout contentView;
  /** The same view as storyDetailAffectValue, under the name the code also uses. */
  @NonNull
  public final AppCompatTextView affectValue;
  /** The same view as storyDetailAgeValue, under the name the code also uses. */
  @NonNull
  public final AppCompatTextView ageValue;
  /** The same view as storyDetailContentValue, under the name the code also uses. */
  @NonNull
  public final AppCompatTextView contentValue;
  /** The same view as storyDetailTitleValue, under the name the code also uses. */
  @NonNull
  public final AppCompatTextView titleValue;
  /** The same view as virtualStoryDetailRoot, under the name the code also uses. */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Arguments are positional and in alphabetical order of field name, not layout slot order. Four
   * AppCompatTextView and two LinearLayout parameters share types, so a swap still compiles but
   * binds the wrong view.
   */
  public ActivityVirtualStoryDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView storyDetailAffectValue,
      AppCompatTextView storyDetailAgeValue, StoryBottomBarView storyDetailBottomBar,
      View storyDetailBottomDivider, AppCompatTextView storyDetailContentValue,
      LinearLayout storyDetailContentView, ScrollView storyDetailScrollView,
      TitleBar storyDetailTitleBar, LinearLayout storyDetailTitleRow,
      AppCompatTextView storyDetailTitleValue, ConstraintLayout virtualStoryDetailRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.storyDetailAffectValue = storyDetailAffectValue;
    this.storyDetailAgeValue = storyDetailAgeValue;
    this.storyDetailBottomBar = storyDetailBottomBar;
    this.storyDetailBottomDivider = storyDetailBottomDivider;
    this.storyDetailContentValue = storyDetailContentValue;
    this.storyDetailContentView = storyDetailContentView;
    this.storyDetailScrollView = storyDetailScrollView;
    this.storyDetailTitleBar = storyDetailTitleBar;
    this.storyDetailTitleRow = storyDetailTitleRow;
    this.storyDetailTitleValue = storyDetailTitleValue;
    this.virtualStoryDetailRoot = virtualStoryDetailRoot;
    this.bottomBar = storyDetailBottomBar;
    this.scrollView = storyDetailScrollView;
    this.bottomDivider = storyDetailBottomDivider;
    this.contentView = storyDetailContentView;
    this.affectValue = storyDetailAffectValue;
    this.ageValue = storyDetailAgeValue;
    this.contentValue = storyDetailContentValue;
    this.titleValue = storyDetailTitleValue;
    this.rootLayout = virtualStoryDetailRoot;
  }
}
