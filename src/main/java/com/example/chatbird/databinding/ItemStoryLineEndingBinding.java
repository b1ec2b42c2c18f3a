package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout item_story_line_ending; its fields are the views that the code looks up. */
public abstract class ItemStoryLineEndingBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout storyLineEndingContent;

  @NonNull
  public final android.widget.TextView storyTitle;

  @NonNull
  public final android.widget.TextView storySubtitle;

  @NonNull
  public final android.widget.TextView storyLineAgeValue;

  @NonNull
  public final android.widget.ImageView storyLineEndingRightArrow;

  @NonNull
  public final android.widget.ImageView storyLineEndingLock;

  protected ItemStoryLineEndingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout storyLineEndingContent,
      android.widget.TextView storyTitle,
      android.widget.TextView storySubtitle,
      android.widget.TextView storyLineAgeValue,
      android.widget.ImageView storyLineEndingRightArrow,
      android.widget.ImageView storyLineEndingLock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.storyLineEndingContent = storyLineEndingContent;
    this.storyTitle = storyTitle;
    this.storySubtitle = storySubtitle;
    this.storyLineAgeValue = storyLineAgeValue;
    this.storyLineEndingRightArrow = storyLineEndingRightArrow;
    this.storyLineEndingLock = storyLineEndingLock;
  }

  @NonNull
  public static ItemStoryLineEndingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoryLineEndingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStoryLineEndingBinding>inflateInternal(inflater, R.layout.item_story_line_ending, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStoryLineEndingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoryLineEndingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemStoryLineEndingBinding>inflateInternal(inflater, R.layout.item_story_line_ending, null, false, component);
  }

  public static ItemStoryLineEndingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStoryLineEndingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStoryLineEndingBinding) bind(component, view, R.layout.item_story_line_ending);
  }
}
