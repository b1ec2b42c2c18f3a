package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout fragment_achieve_rank; its fields are the views that the code looks up. */
public abstract class FragmentAchieveRankBinding extends ViewDataBinding {
  @NonNull
  public final com.example.chatbird.ui.view.AchieveLevelView achieveLevelView;

  @NonNull
  public final com.example.chatbird.ui.view.BottomRankView bottomRankView;

  @NonNull
  public final com.example.chatbird.ui.view.NetworkView networkView;

  @NonNull
  public final com.example.chatbird.ui.view.WrapRecyclerView rankList;

  @NonNull
  public final com.example.chatbird.ui.view.BounceScrollView scrollLayout;

  protected FragmentAchieveRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.example.chatbird.ui.view.AchieveLevelView achieveLevelView,
      com.example.chatbird.ui.view.BottomRankView bottomRankView,
      com.example.chatbird.ui.view.NetworkView networkView,
      com.example.chatbird.ui.view.WrapRecyclerView rankList,
      com.example.chatbird.ui.view.BounceScrollView scrollLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.achieveLevelView = achieveLevelView;
    this.bottomRankView = bottomRankView;
    this.networkView = networkView;
    this.rankList = rankList;
    this.scrollLayout = scrollLayout;
  }

  @NonNull
  public static FragmentAchieveRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAchieveRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAchieveRankBinding>inflateInternal(inflater, R.layout.fragment_achieve_rank, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAchieveRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAchieveRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAchieveRankBinding>inflateInternal(inflater, R.layout.fragment_achieve_rank, null, false, component);
  }

  public static FragmentAchieveRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAchieveRankBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAchieveRankBinding) bind(component, view, R.layout.fragment_achieve_rank);
  }
}
