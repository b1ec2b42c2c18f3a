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
  public final android.widget.TextView storyText;

  @NonNull
  public final com.hjq.shape.view.ShapeTextView roundTagOne;

  @NonNull
  public final com.hjq.shape.view.ShapeTextView roundTagTwo;

  @NonNull
  public final com.hjq.shape.view.ShapeTextView roundTagThree;

  @NonNull
  public final android.widget.TextView myChoiceText;

  @NonNull
  public final android.widget.LinearLayout optionContainer;

  @NonNull
  public final android.widget.ProgressBar loadingView;

  protected FragmentRewriteStoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView storyText,
      com.hjq.shape.view.ShapeTextView roundTagOne,
      com.hjq.shape.view.ShapeTextView roundTagTwo,
      com.hjq.shape.view.ShapeTextView roundTagThree,
      android.widget.TextView myChoiceText,
      android.widget.LinearLayout optionContainer,
      android.widget.ProgressBar loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.storyText = storyText;
    this.roundTagOne = roundTagOne;
    this.roundTagTwo = roundTagTwo;
    this.roundTagThree = roundTagThree;
    this.myChoiceText = myChoiceText;
    this.optionContainer = optionContainer;
    this.loadingView = loadingView;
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
