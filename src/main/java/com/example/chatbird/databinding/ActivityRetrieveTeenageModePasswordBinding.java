/*
 * Keeps typed handles on the password-retrieval screen's title bar, user id container, user id
 * text and copy icon. A subclass finds these views in the layout, and the constructor stores them
 * once ViewDataBinding has been initialised with the shared arguments.
 */
package com.example.chatbird.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;

public abstract class ActivityRetrieveTeenageModePasswordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView copyIcon;

  @NonNull
  public final TextView userIdText;

  @NonNull
  public final LinearLayout userIdContainer;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Each view must already be of the declared type, because the subclass performs the casts.
   */
  public ActivityRetrieveTeenageModePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView copyIcon, TextView userIdText, LinearLayout userIdContainer,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyIcon = copyIcon;
    this.userIdText = userIdText;
    this.userIdContainer = userIdContainer;
    this.titleBar = titleBar;
  }
}
