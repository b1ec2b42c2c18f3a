package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout view_intimacy_level; its fields are the views that the code looks up. */
public abstract class ViewIntimacyLevelBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View levelStar1;

  @NonNull
  public final android.view.View levelStar2;

  @NonNull
  public final android.view.View levelStar3;

  @NonNull
  public final android.view.View levelStar4;

  @NonNull
  public final android.view.View levelText1;

  @NonNull
  public final android.view.View levelText2;

  @NonNull
  public final android.view.View levelText3;

  @NonNull
  public final android.view.View levelText4;

  protected ViewIntimacyLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View levelStar1,
      android.view.View levelStar2,
      android.view.View levelStar3,
      android.view.View levelStar4,
      android.view.View levelText1,
      android.view.View levelText2,
      android.view.View levelText3,
      android.view.View levelText4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.levelStar1 = levelStar1;
    this.levelStar2 = levelStar2;
    this.levelStar3 = levelStar3;
    this.levelStar4 = levelStar4;
    this.levelText1 = levelText1;
    this.levelText2 = levelText2;
    this.levelText3 = levelText3;
    this.levelText4 = levelText4;
  }

  @NonNull
  public static ViewIntimacyLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewIntimacyLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewIntimacyLevelBinding>inflateInternal(inflater, R.layout.view_intimacy_level, root, attachToRoot, component);
  }

  @NonNull
  public static ViewIntimacyLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewIntimacyLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewIntimacyLevelBinding>inflateInternal(inflater, R.layout.view_intimacy_level, null, false, component);
  }

  public static ViewIntimacyLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewIntimacyLevelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewIntimacyLevelBinding) bind(component, view, R.layout.view_intimacy_level);
  }
}
