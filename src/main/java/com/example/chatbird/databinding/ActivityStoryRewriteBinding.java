/*
 * Holds final references to three views, a FrameLayout, a ConstraintLayout and a TitleBar, each
 * stored once by the constructor a subclass calls.
 */
package com.example.chatbird.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;

public abstract class ActivityStoryRewriteBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The subclass passes bindings[2], [0] and [1] in this parameter order, so changing the order
   * here without changing its casts puts views into the wrong fields.
   */
  public ActivityStoryRewriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ConstraintLayout rootLayout, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.rootLayout = rootLayout;
    this.titleBar = titleBar;
  }
}
