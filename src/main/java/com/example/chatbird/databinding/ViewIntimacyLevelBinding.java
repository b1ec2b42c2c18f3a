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
  public final android.widget.ImageView levelStar1;

  @NonNull
  public final android.widget.ImageView levelStar2;

  @NonNull
  public final android.widget.ImageView levelStar3;

  @NonNull
  public final android.widget.ImageView levelStar4;

  @NonNull
  public final android.widget.TextView levelText1;

  @NonNull
  public final android.widget.TextView levelText2;

  @NonNull
  public final android.widget.TextView levelText3;

  @NonNull
  public final android.widget.TextView levelText4;

  protected ViewIntimacyLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView levelStar1,
      android.widget.ImageView levelStar2,
      android.widget.ImageView levelStar3,
      android.widget.ImageView levelStar4,
      android.widget.TextView levelText1,
      android.widget.TextView levelText2,
      android.widget.TextView levelText3,
      android.widget.TextView levelText4) {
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
