package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout dialog_popularity_progress; its fields are the views that the code looks up. */
public abstract class DialogPopularityProgressBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView avatar;

  @NonNull
  public final android.widget.ImageView introIcon;

  @NonNull
  public final android.widget.ImageView maskImage;

  @NonNull
  public final android.widget.TextView progressValue;

  @NonNull
  public final com.yanzhenjie.recyclerview.SwipeRecyclerView recyclerView;

  @NonNull
  public final android.widget.ImageView userIcon;

  @NonNull
  public final android.widget.TextView userLevel;

  @NonNull
  public final android.widget.TextView userTitle;

  @NonNull
  public final android.view.View val;

  @NonNull
  public final android.widget.ImageView closeButton;

  protected DialogPopularityProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView avatar,
      android.widget.ImageView introIcon,
      android.widget.ImageView maskImage,
      android.widget.TextView progressValue,
      com.yanzhenjie.recyclerview.SwipeRecyclerView recyclerView,
      android.widget.ImageView userIcon,
      android.widget.TextView userLevel,
      android.widget.TextView userTitle,
      android.view.View val,
      android.widget.ImageView closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.introIcon = introIcon;
    this.maskImage = maskImage;
    this.progressValue = progressValue;
    this.recyclerView = recyclerView;
    this.userIcon = userIcon;
    this.userLevel = userLevel;
    this.userTitle = userTitle;
    this.val = val;
    this.closeButton = closeButton;
  }

  @NonNull
  public static DialogPopularityProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPopularityProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPopularityProgressBinding>inflateInternal(inflater, R.layout.dialog_popularity_progress, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPopularityProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPopularityProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogPopularityProgressBinding>inflateInternal(inflater, R.layout.dialog_popularity_progress, null, false, component);
  }

  public static DialogPopularityProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPopularityProgressBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPopularityProgressBinding) bind(component, view, R.layout.dialog_popularity_progress);
  }
}
