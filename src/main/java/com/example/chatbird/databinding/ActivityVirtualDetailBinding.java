package com.example.chatbird.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.example.chatbird.ui.view.ArcRelativeLayout;
import com.example.chatbird.ui.view.NestedViewPager;
import com.example.chatbird.ui.view.common.CustomBorderConstraint;
import com.example.chatbird.ui.view.virtual.VirtualDetailIntimacyView;
import com.google.android.material.appbar.AppBarLayout;
import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeImageView;
import com.youth.banner.indicator.CircleIndicator;

/**
 * Holds the views of the virtual detail screen. clDataView is a nested binding for an included
 * layout, not a view.
 */
public abstract class ActivityVirtualDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout abLayout;

  @NonNull
  public final ArcRelativeLayout arView;

  /**
   * The subclass registers this binding as a contained binding, so dirty checks, lifecycle and
   * rebinding pass through to it.
   */
  @NonNull
  public final VirtualDetailFiveAttrsBinding clDataView;

  @NonNull
  public final View fragmentViewpagerMask;

  @NonNull
  public final View gradientMask;

  @NonNull
  public final ShapeImageView infoAvatarView;

  @NonNull
  public final TextView infoIntroView;

  @NonNull
  public final AppCompatTextView infoNameView;

  /**
   * infoNameView1 and tvInfoIsFriend1 are separate views from infoNameView and tvInfoIsFriend,
   * each with its own id.
   */
  @NonNull
  public final TextView infoNameView1;

  @NonNull
  public final VirtualDetailIntimacyView intimacyView;

  @NonNull
  public final ShapeRelativeLayout liInfoView;

  @NonNull
  public final LinearLayout liView;

  @NonNull
  public final NestedScrollView nsView;

  /**
   * This is the layout root, taken from slot 0 of the bindings array.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final RecyclerView rvHomeTab;

  @NonNull
  public final ShapeLinearLayout slInfoFriend;

  @NonNull
  public final ShapeLinearLayout slInfoFriend2;

  @NonNull
  public final AppCompatImageView stInfoCancel;

  @NonNull
  public final AppCompatImageView stInfoShare;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ConstraintLayout titleBarContainer;

  @NonNull
  public final TextView tvInfoIsFriend;

  @NonNull
  public final TextView tvInfoIsFriend1;

  @NonNull
  public final AppCompatImageView viewpagerBackgroundImage;

  @NonNull
  public final CustomBorderConstraint viewpagerContainer;

  @NonNull
  public final View virtualDetailBgImageOverlay;

  @NonNull
  public final CircleIndicator virtualDetailBgIndicator;

  /**
   * This view is the parent that hosts the included layout bound by clDataView.
   */
  @NonNull
  public final LinearLayout virtualDetailBottomView;

  @NonNull
  public final MotionLayout virtualDetailMotionLayout;

  @NonNull
  public final ViewPager2 virtualImageViewPager;

  @NonNull
  public final NestedViewPager vpHomePager;

  /**
   * All 31 arguments are positional and must follow this exact order. Neighbouring parameters
   * share types such as TextView, View, ShapeLinearLayout and AppCompatImageView. A swap between
   * them still compiles but binds the wrong view.
   */
  public ActivityVirtualDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout abLayout, ArcRelativeLayout arView,
      VirtualDetailFiveAttrsBinding clDataView, View fragmentViewpagerMask, View gradientMask,
      ShapeImageView infoAvatarView, TextView infoIntroView, AppCompatTextView infoNameView,
      TextView infoNameView1, VirtualDetailIntimacyView intimacyView,
      ShapeRelativeLayout liInfoView, LinearLayout liView, NestedScrollView nsView,
      FrameLayout rootLayout, RecyclerView rvHomeTab, ShapeLinearLayout slInfoFriend,
      ShapeLinearLayout slInfoFriend2, AppCompatImageView stInfoCancel,
      AppCompatImageView stInfoShare, TitleBar titleBar, ConstraintLayout titleBarContainer,
      TextView tvInfoIsFriend, TextView tvInfoIsFriend1,
      AppCompatImageView viewpagerBackgroundImage, CustomBorderConstraint viewpagerContainer,
      View virtualDetailBgImageOverlay, CircleIndicator virtualDetailBgIndicator,
      LinearLayout virtualDetailBottomView, MotionLayout virtualDetailMotionLayout,
      ViewPager2 virtualImageViewPager, NestedViewPager vpHomePager) {
    // _localFieldCount sizes the observer slots. The subclass passes 1, which is clDataView.
    super(_bindingComponent, _root, _localFieldCount);
    this.abLayout = abLayout;
    this.arView = arView;
    this.clDataView = clDataView;
    this.fragmentViewpagerMask = fragmentViewpagerMask;
    this.gradientMask = gradientMask;
    this.infoAvatarView = infoAvatarView;
    this.infoIntroView = infoIntroView;
    this.infoNameView = infoNameView;
    this.infoNameView1 = infoNameView1;
    this.intimacyView = intimacyView;
    this.liInfoView = liInfoView;
    this.liView = liView;
    this.nsView = nsView;
    this.rootLayout = rootLayout;
    this.rvHomeTab = rvHomeTab;
    this.slInfoFriend = slInfoFriend;
    this.slInfoFriend2 = slInfoFriend2;
    this.stInfoCancel = stInfoCancel;
    this.stInfoShare = stInfoShare;
    this.titleBar = titleBar;
    this.titleBarContainer = titleBarContainer;
    this.tvInfoIsFriend = tvInfoIsFriend;
    this.tvInfoIsFriend1 = tvInfoIsFriend1;
    this.viewpagerBackgroundImage = viewpagerBackgroundImage;
    this.viewpagerContainer = viewpagerContainer;
    this.virtualDetailBgImageOverlay = virtualDetailBgImageOverlay;
    this.virtualDetailBgIndicator = virtualDetailBgIndicator;
    this.virtualDetailBottomView = virtualDetailBottomView;
    this.virtualDetailMotionLayout = virtualDetailMotionLayout;
    this.virtualImageViewPager = virtualImageViewPager;
    this.vpHomePager = vpHomePager;
  }
}
