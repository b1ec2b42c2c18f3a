package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout shard_layout; its fields are the views that the code looks up. */
public abstract class ShardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final android.widget.ImageView ivSharedDivider;

  @NonNull
  public final android.widget.ImageView ivSharedTexture;

  @NonNull
  public final android.widget.ImageView ivSharedView;

  @NonNull
  public final android.widget.TextView tvShardContent;

  @NonNull
  public final android.widget.TextView tvShardTime;
  /** The same view as ivSharedView, under the name the code also uses. */
  @NonNull
  public final android.widget.ImageView ivShard;
  /** The same view as ivSharedTexture, under the name the code also uses. */
  @NonNull
  public final android.widget.ImageView ivTexture;
  /** The same view as rootLayout, under the name the code also uses. */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutContent;
  /** The same view as ivSharedDivider, under the name the code also uses. */
  @NonNull
  public final android.widget.ImageView lineConnector;
  /** The same view as tvShardContent, under the name the code also uses. */
  @NonNull
  public final android.widget.TextView tvShardName;
  /** The same view as tvShardTime, under the name the code also uses. */
  @NonNull
  public final android.widget.TextView tvUseTime;

  protected ShardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      android.widget.ImageView ivSharedDivider,
      android.widget.ImageView ivSharedTexture,
      android.widget.ImageView ivSharedView,
      android.widget.TextView tvShardContent,
      android.widget.TextView tvShardTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.ivSharedDivider = ivSharedDivider;
    this.ivSharedTexture = ivSharedTexture;
    this.ivSharedView = ivSharedView;
    this.tvShardContent = tvShardContent;
    this.tvShardTime = tvShardTime;
    this.ivShard = ivSharedView;
    this.ivTexture = ivSharedTexture;
    this.layoutContent = rootLayout;
    this.lineConnector = ivSharedDivider;
    this.tvShardName = tvShardContent;
    this.tvUseTime = tvShardTime;
  }

  @NonNull
  public static ShardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShardLayoutBinding>inflateInternal(inflater, R.layout.shard_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ShardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ShardLayoutBinding>inflateInternal(inflater, R.layout.shard_layout, null, false, component);
  }

  public static ShardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShardLayoutBinding) bind(component, view, R.layout.shard_layout);
  }
}
