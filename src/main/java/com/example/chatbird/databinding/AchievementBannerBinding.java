package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout achievement_banner; its fields are the views that the code looks up. */
public abstract class AchievementBannerBinding extends ViewDataBinding {
  @NonNull
  public final com.youth.banner.Banner achievementBanner;

  @NonNull
  public final android.widget.TextView circleName;

  protected AchievementBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.youth.banner.Banner achievementBanner,
      android.widget.TextView circleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.achievementBanner = achievementBanner;
    this.circleName = circleName;
  }

  @NonNull
  public static AchievementBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AchievementBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AchievementBannerBinding>inflateInternal(inflater, R.layout.achievement_banner, root, attachToRoot, component);
  }

  @NonNull
  public static AchievementBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AchievementBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AchievementBannerBinding>inflateInternal(inflater, R.layout.achievement_banner, null, false, component);
  }

  public static AchievementBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AchievementBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (AchievementBannerBinding) bind(component, view, R.layout.achievement_banner);
  }
}
