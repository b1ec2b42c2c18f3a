package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout item_rank_layout; its fields are the views that the code looks up. */
public abstract class ItemRankLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View bottomLine;

  @NonNull
  public final android.widget.ImageView ivAvatar;

  @NonNull
  public final android.widget.ImageView ivMore;

  @NonNull
  public final android.widget.ImageView ivRankChange;

  @NonNull
  public final android.widget.FrameLayout rankContainer;

  @NonNull
  public final android.view.View topLine;

  @NonNull
  public final android.widget.TextView tvNickName;

  @NonNull
  public final android.widget.TextView tvRanking;

  @NonNull
  public final android.widget.TextView tvRankingPercent;

  @NonNull
  public final android.widget.TextView tvScore;

  protected ItemRankLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View bottomLine,
      android.widget.ImageView ivAvatar,
      android.widget.ImageView ivMore,
      android.widget.ImageView ivRankChange,
      android.widget.FrameLayout rankContainer,
      android.view.View topLine,
      android.widget.TextView tvNickName,
      android.widget.TextView tvRanking,
      android.widget.TextView tvRankingPercent,
      android.widget.TextView tvScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.ivAvatar = ivAvatar;
    this.ivMore = ivMore;
    this.ivRankChange = ivRankChange;
    this.rankContainer = rankContainer;
    this.topLine = topLine;
    this.tvNickName = tvNickName;
    this.tvRanking = tvRanking;
    this.tvRankingPercent = tvRankingPercent;
    this.tvScore = tvScore;
  }

  @NonNull
  public static ItemRankLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRankLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRankLayoutBinding>inflateInternal(inflater, R.layout.item_rank_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRankLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRankLayoutBinding>inflateInternal(inflater, R.layout.item_rank_layout, null, false, component);
  }

  public static ItemRankLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRankLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRankLayoutBinding) bind(component, view, R.layout.item_rank_layout);
  }
}
