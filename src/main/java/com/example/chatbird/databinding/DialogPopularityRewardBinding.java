package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout dialog_popularity_reward; its fields are the views that the code looks up. */
public abstract class DialogPopularityRewardBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.FrameLayout blurLayout;

  @NonNull
  public final android.widget.TextView closeButton;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView oldScoreText;

  @NonNull
  public final android.widget.TextView newScoreText;

  @NonNull
  public final android.widget.TextView newTitleText;

  @NonNull
  public final android.widget.TextView levelText;

  protected DialogPopularityRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout blurLayout,
      android.widget.TextView closeButton,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.TextView oldScoreText,
      android.widget.TextView newScoreText,
      android.widget.TextView newTitleText,
      android.widget.TextView levelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurLayout = blurLayout;
    this.closeButton = closeButton;
    this.recyclerView = recyclerView;
    this.oldScoreText = oldScoreText;
    this.newScoreText = newScoreText;
    this.newTitleText = newTitleText;
    this.levelText = levelText;
  }

  @NonNull
  public static DialogPopularityRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPopularityRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPopularityRewardBinding>inflateInternal(inflater, R.layout.dialog_popularity_reward, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPopularityRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPopularityRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogPopularityRewardBinding>inflateInternal(inflater, R.layout.dialog_popularity_reward, null, false, component);
  }

  public static DialogPopularityRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPopularityRewardBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPopularityRewardBinding) bind(component, view, R.layout.dialog_popularity_reward);
  }
}
