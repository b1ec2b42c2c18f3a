package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout item_achievement_time_event; its fields are the views that the code looks up. */
public abstract class ItemAchievementTimeEventBinding extends ViewDataBinding {
  protected ItemAchievementTimeEventBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemAchievementTimeEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAchievementTimeEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAchievementTimeEventBinding>inflateInternal(inflater, R.layout.item_achievement_time_event, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAchievementTimeEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAchievementTimeEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAchievementTimeEventBinding>inflateInternal(inflater, R.layout.item_achievement_time_event, null, false, component);
  }

  public static ItemAchievementTimeEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAchievementTimeEventBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAchievementTimeEventBinding) bind(component, view, R.layout.item_achievement_time_event);
  }
}
