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
  public final com.example.chatbird.ui.view.MainFragmentBackground lifecycleView;

  @NonNull
  public final android.widget.LinearLayout circleBar;

  @NonNull
  public final android.widget.ImageView circleTopIcon;

  @NonNull
  public final android.widget.TextView circleTitle;

  @NonNull
  public final android.widget.TextView circleHint;

  @NonNull
  public final android.view.View pullSpace;

  @NonNull
  public final android.widget.ImageView barToggle;

  @NonNull
  public final android.view.View scrollTouchArea;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  @NonNull
  public final android.widget.LinearLayout bottomBar;

  @NonNull
  public final android.widget.ImageView circleTabIcon;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView navigationView;

  protected FragmentMainContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.example.chatbird.ui.view.MainFragmentBackground lifecycleView,
      android.widget.LinearLayout circleBar,
      android.widget.ImageView circleTopIcon,
      android.widget.TextView circleTitle,
      android.widget.TextView circleHint,
      android.view.View pullSpace,
      android.widget.ImageView barToggle,
      android.view.View scrollTouchArea,
      androidx.viewpager2.widget.ViewPager2 viewPager,
      android.widget.LinearLayout bottomBar,
      android.widget.ImageView circleTabIcon,
      androidx.recyclerview.widget.RecyclerView navigationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lifecycleView = lifecycleView;
    this.circleBar = circleBar;
    this.circleTopIcon = circleTopIcon;
    this.circleTitle = circleTitle;
    this.circleHint = circleHint;
    this.pullSpace = pullSpace;
    this.barToggle = barToggle;
    this.scrollTouchArea = scrollTouchArea;
    this.viewPager = viewPager;
    this.bottomBar = bottomBar;
    this.circleTabIcon = circleTabIcon;
    this.navigationView = navigationView;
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
