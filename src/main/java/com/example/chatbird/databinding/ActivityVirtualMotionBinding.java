/*
 * Holds typed references to the nine views of the virtual motion screen, with appBar as a second
 * name for the app bar. A subclass supplies the views through the constructor, and the final
 * references never change afterward.
 */
package com.example.chatbird.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.hjq.bar.TitleBar;

public abstract class ActivityVirtualMotionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView avatarIcon;

  @NonNull
  public final TextView bottomCardTitle;

  @NonNull
  public final LinearLayout motionAvatarContainer;

  @NonNull
  public final AppCompatImageView motionTopView;

  @NonNull
  public final AppBarLayout storyDetailAppBar;

  @NonNull
  public final LinearLayout storyDetailBottomCard;

  @NonNull
  public final MotionLayout storyDetailMotionLayout;

  @NonNull
  public final ScrollView storyDetailScrollView;

  @NonNull
  public final TitleBar storyDetailTitleBar;
  /** The same view as storyDetailAppBar, under the name the code also uses. */
  @NonNull
  public final AppBarLayout appBar;

  /**
   * Each parameter is stored by position, and several share a type. A subclass that swaps two
   * LinearLayouts or two image views would still compile but bind the wrong views, so it must pass
   * them in exactly this order.
   */
  public ActivityVirtualMotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView avatarIcon, TextView bottomCardTitle, LinearLayout motionAvatarContainer,
      AppCompatImageView motionTopView, AppBarLayout storyDetailAppBar,
      LinearLayout storyDetailBottomCard, MotionLayout storyDetailMotionLayout,
      ScrollView storyDetailScrollView, TitleBar storyDetailTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIcon = avatarIcon;
    this.bottomCardTitle = bottomCardTitle;
    this.motionAvatarContainer = motionAvatarContainer;
    this.motionTopView = motionTopView;
    this.storyDetailAppBar = storyDetailAppBar;
    this.storyDetailBottomCard = storyDetailBottomCard;
    this.storyDetailMotionLayout = storyDetailMotionLayout;
    this.storyDetailScrollView = storyDetailScrollView;
    this.storyDetailTitleBar = storyDetailTitleBar;
    // appBar and storyDetailAppBar point to the same instance, so code may use either name.
    this.appBar = storyDetailAppBar;
  }
}
