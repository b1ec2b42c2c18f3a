/*
 * Holds final references to the rank screen's tab layout, title bar and nested view pager. A
 * subclass locates these in the inflated layout and passes them to the constructor, which stores
 * them once ViewDataBinding is set up.
 */
package com.example.chatbird.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.ui.view.NestedViewPager;
import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;

public abstract class ActivityRankBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final NestedViewPager viewPager;

  /**
   * The three views arrive already cast; this class does no lookup of its own.
   */
  public ActivityRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, TitleBar titleBar, NestedViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }
}
