package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout view_bottom_rank; its fields are the views that the code looks up. */
public abstract class ViewBottomRankBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView avatar;

  @NonNull
  public final android.widget.TextView extraLabel;

  @NonNull
  public final android.view.View extraView;

  @NonNull
  public final android.widget.TextView nameText;

  @NonNull
  public final android.widget.ImageView rankIcon;

  @NonNull
  public final android.widget.TextView rankText;

  @NonNull
  public final android.widget.TextView scoreText;

  protected ViewBottomRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView avatar,
      android.widget.TextView extraLabel,
      android.view.View extraView,
      android.widget.TextView nameText,
      android.widget.ImageView rankIcon,
      android.widget.TextView rankText,
      android.widget.TextView scoreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.extraLabel = extraLabel;
    this.extraView = extraView;
    this.nameText = nameText;
    this.rankIcon = rankIcon;
    this.rankText = rankText;
    this.scoreText = scoreText;
  }

  @NonNull
  public static ViewBottomRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBottomRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBottomRankBinding>inflateInternal(inflater, R.layout.view_bottom_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBottomRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBottomRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewBottomRankBinding>inflateInternal(inflater, R.layout.view_bottom_rank, null, false, component);
  }

  public static ViewBottomRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBottomRankBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewBottomRankBinding) bind(component, view, R.layout.view_bottom_rank);
  }
}
