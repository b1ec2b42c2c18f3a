package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout achievement_header_view; its fields are the views that the code looks up. */
public abstract class AchievementHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final com.example.chatbird.views.achieve.AchievementBanner achieveHeaderBanner;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView achievementHeaderTitleImage;

  @NonNull
  public final android.widget.ImageView filterImage;

  @NonNull
  public final android.widget.TextView timeTitleRedPoint;

  protected AchievementHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.example.chatbird.views.achieve.AchievementBanner achieveHeaderBanner,
      androidx.appcompat.widget.AppCompatImageView achievementHeaderTitleImage,
      android.widget.ImageView filterImage,
      android.widget.TextView timeTitleRedPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.achieveHeaderBanner = achieveHeaderBanner;
    this.achievementHeaderTitleImage = achievementHeaderTitleImage;
    this.filterImage = filterImage;
    this.timeTitleRedPoint = timeTitleRedPoint;
  }

  @NonNull
  public static AchievementHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AchievementHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AchievementHeaderViewBinding>inflateInternal(inflater, R.layout.achievement_header_view, root, attachToRoot, component);
  }

  @NonNull
  public static AchievementHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AchievementHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AchievementHeaderViewBinding>inflateInternal(inflater, R.layout.achievement_header_view, null, false, component);
  }

  public static AchievementHeaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AchievementHeaderViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (AchievementHeaderViewBinding) bind(component, view, R.layout.achievement_header_view);
  }
}
