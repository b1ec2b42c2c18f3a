package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout fragment_rewrite_story; its fields are the views that the code looks up. */
public abstract class FragmentRewriteStoryBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View costDiamonds;

  @NonNull
  public final android.view.View errorCode;

  @NonNull
  public final android.view.View loadingView;

  @NonNull
  public final android.widget.TextView myChoiceText;

  @NonNull
  public final android.widget.FrameLayout optionContainer;

  @NonNull
  public final android.view.View options;

  @NonNull
  public final android.view.View round;

  @NonNull
  public final com.hjq.shape.view.ShapeTextView roundTagOne;

  @NonNull
  public final com.hjq.shape.view.ShapeTextView roundTagThree;

  @NonNull
  public final com.hjq.shape.view.ShapeTextView roundTagTwo;

  @NonNull
  public final android.view.View storyScene;

  @NonNull
  public final android.view.View storyStatus;

  @NonNull
  public final android.widget.TextView storyText;

  protected FragmentRewriteStoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View costDiamonds,
      android.view.View errorCode,
      android.view.View loadingView,
      android.widget.TextView myChoiceText,
      android.widget.FrameLayout optionContainer,
      android.view.View options,
      android.view.View round,
      com.hjq.shape.view.ShapeTextView roundTagOne,
      com.hjq.shape.view.ShapeTextView roundTagThree,
      com.hjq.shape.view.ShapeTextView roundTagTwo,
      android.view.View storyScene,
      android.view.View storyStatus,
      android.widget.TextView storyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.costDiamonds = costDiamonds;
    this.errorCode = errorCode;
    this.loadingView = loadingView;
    this.myChoiceText = myChoiceText;
    this.optionContainer = optionContainer;
    this.options = options;
    this.round = round;
    this.roundTagOne = roundTagOne;
    this.roundTagThree = roundTagThree;
    this.roundTagTwo = roundTagTwo;
    this.storyScene = storyScene;
    this.storyStatus = storyStatus;
    this.storyText = storyText;
  }

  @NonNull
  public static FragmentRewriteStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewriteStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRewriteStoryBinding>inflateInternal(inflater, R.layout.fragment_rewrite_story, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRewriteStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewriteStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRewriteStoryBinding>inflateInternal(inflater, R.layout.fragment_rewrite_story, null, false, component);
  }

  public static FragmentRewriteStoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRewriteStoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRewriteStoryBinding) bind(component, view, R.layout.fragment_rewrite_story);
  }
}
