/*
 * Holds the splash screen's logo image and its root RelativeLayout as final fields. Both come in
 * as constructor arguments, so a subclass needs no field of its own for the root.
 */
package com.example.chatbird.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Each argument must already be cast to its declared type by the caller.
   */
  public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoImage, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.rootLayout = rootLayout;
  }
}
