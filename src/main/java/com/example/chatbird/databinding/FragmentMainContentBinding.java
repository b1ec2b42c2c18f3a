package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout fragment_main_content; its fields are the views that the code looks up. */
public abstract class FragmentMainContentBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View barToggle;

  @NonNull
  public final android.view.View bottomBar;

  @NonNull
  public final android.view.View circleBar;

  @NonNull
  public final android.widget.TextView circleHint;

  @NonNull
  public final android.widget.ImageView circleTabIcon;

  @NonNull
  public final android.widget.TextView circleTitle;

  @NonNull
  public final android.widget.ImageView circleTopIcon;

  @NonNull
  public final com.example.chatbird.ui.view.MainFragmentBackground lifecycleView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView navigationView;

  @NonNull
  public final android.view.View scrollTouchArea;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  @NonNull
  public final android.view.View pullSpace;

  protected FragmentMainContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View barToggle,
      android.view.View bottomBar,
      android.view.View circleBar,
      android.widget.TextView circleHint,
      android.widget.ImageView circleTabIcon,
      android.widget.TextView circleTitle,
      android.widget.ImageView circleTopIcon,
      com.example.chatbird.ui.view.MainFragmentBackground lifecycleView,
      androidx.recyclerview.widget.RecyclerView navigationView,
      android.view.View scrollTouchArea,
      androidx.viewpager2.widget.ViewPager2 viewPager,
      android.view.View pullSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pullSpace = pullSpace;
    this.barToggle = barToggle;
    this.bottomBar = bottomBar;
    this.circleBar = circleBar;
    this.circleHint = circleHint;
    this.circleTabIcon = circleTabIcon;
    this.circleTitle = circleTitle;
    this.circleTopIcon = circleTopIcon;
    this.lifecycleView = lifecycleView;
    this.navigationView = navigationView;
    this.scrollTouchArea = scrollTouchArea;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentMainContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainContentBinding>inflateInternal(inflater, R.layout.fragment_main_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainContentBinding>inflateInternal(inflater, R.layout.fragment_main_content, null, false, component);
  }

  public static FragmentMainContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMainContentBinding) bind(component, view, R.layout.fragment_main_content);
  }
}
