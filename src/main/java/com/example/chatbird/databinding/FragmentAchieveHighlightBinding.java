package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout fragment_achieve_highlight; its fields are the views that the code looks up. */
public abstract class FragmentAchieveHighlightBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView emptyTips;

  @NonNull
  public final android.view.View emptyTips2;

  @NonNull
  public final android.view.View emptyView;

  @NonNull
  public final android.widget.TextView gameButton;

  @NonNull
  public final com.example.chatbird.ui.view.WrapRecyclerView highlightList;

  @NonNull
  public final com.example.chatbird.ui.view.NetworkView networkView;

  @NonNull
  public final android.widget.TextView notLoginTips;

  @NonNull
  public final com.example.chatbird.ui.view.BounceScrollView scrollLayout;

  protected FragmentAchieveHighlightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView emptyTips,
      android.view.View emptyTips2,
      android.view.View emptyView,
      android.widget.TextView gameButton,
      com.example.chatbird.ui.view.WrapRecyclerView highlightList,
      com.example.chatbird.ui.view.NetworkView networkView,
      android.widget.TextView notLoginTips,
      com.example.chatbird.ui.view.BounceScrollView scrollLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyTips = emptyTips;
    this.emptyTips2 = emptyTips2;
    this.emptyView = emptyView;
    this.gameButton = gameButton;
    this.highlightList = highlightList;
    this.networkView = networkView;
    this.notLoginTips = notLoginTips;
    this.scrollLayout = scrollLayout;
  }

  @NonNull
  public static FragmentAchieveHighlightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAchieveHighlightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAchieveHighlightBinding>inflateInternal(inflater, R.layout.fragment_achieve_highlight, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAchieveHighlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAchieveHighlightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAchieveHighlightBinding>inflateInternal(inflater, R.layout.fragment_achieve_highlight, null, false, component);
  }

  public static FragmentAchieveHighlightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAchieveHighlightBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAchieveHighlightBinding) bind(component, view, R.layout.fragment_achieve_highlight);
  }
}
