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
  /** The same view as abLayout, under the name the code also uses. */
  @NonNull
  public final AppBarLayout appBarLayout;
  /** The same view as infoAvatarView, under the name the code also uses. */
  @NonNull
  public final ShapeImageView avatarImage;
  /** The same view as virtualDetailBgIndicator, under the name the code also uses. */
  @NonNull
  public final CircleIndicator bgImageIndicator;
  /** The same view as viewpagerContainer, under the name the code also uses. */
  @NonNull
  public final CustomBorderConstraint borderLayout;
  /** The same view as slInfoFriend, under the name the code also uses. */
  @NonNull
  public final ShapeLinearLayout friendButton;
  /** The same view as slInfoFriend2, under the name the code also uses. */
  @NonNull
  public final ShapeLinearLayout bottomFriendButton;
  /** The same view as stInfoCancel, under the name the code also uses. */
  @NonNull
  public final AppCompatImageView cancelFriendButton;
  /** The same view as clDataView, under the name the code also uses. */
  @NonNull
  public final VirtualDetailFiveAttrsBinding fiveAttrLayout;
  /** The same view as arView, under the name the code also uses. */
  @NonNull
  public final ArcRelativeLayout headerLayout;
  /** The same view as liInfoView, under the name the code also uses. */
  @NonNull
  public final ShapeRelativeLayout infoLayout;
  /** The same view as virtualDetailMotionLayout, under the name the code also uses. */
  @NonNull
  public final MotionLayout motionLayout;
  /** The same view as infoNameView, under the name the code also uses. */
  @NonNull
  public final AppCompatTextView nameText;
  /** The same view as infoNameView1, under the name the code also uses. */
  @NonNull
  public final TextView titleNameText;
  /** The same view as fragmentViewpagerMask, under the name the code also uses. */
  @NonNull
  public final View pagerBackground;
  /** The same view as virtualDetailBgImageOverlay, under the name the code also uses. */
  @NonNull
  public final View pagerOverlay;
  /** The same view as viewpagerBackgroundImage, under the name the code also uses. */
  @NonNull
  public final AppCompatImageView scrollBgImage;
  /** The same view as stInfoShare, under the name the code also uses. */
  @NonNull
  public final AppCompatImageView shareButton;
  /** The same view as infoIntroView, under the name the code also uses. */
  @NonNull
  public final TextView signatureText;
  /** The same view as gradientMask, under the name the code also uses. */
  @NonNull
  public final View storyMask;
  /** The same view as liView, under the name the code also uses. */
  @NonNull
  public final LinearLayout summaryLayout;
  /** The same view as rvHomeTab, under the name the code also uses. */
  @NonNull
  public final RecyclerView tabRecyclerView;
  /** The same view as vpHomePager, under the name the code also uses. */
  @NonNull
  public final NestedViewPager viewPager;
  /** The background image pager; the subclass sets it from the layout after the constructor. */
  public androidx.viewpager2.widget.ViewPager2 bgImagePager;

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
    this.appBarLayout = abLayout;
    this.avatarImage = infoAvatarView;
    this.bgImageIndicator = virtualDetailBgIndicator;
    this.borderLayout = viewpagerContainer;
    this.friendButton = slInfoFriend;
    this.bottomFriendButton = slInfoFriend2;
    this.cancelFriendButton = stInfoCancel;
    this.fiveAttrLayout = clDataView;
    this.headerLayout = arView;
    this.infoLayout = liInfoView;
    this.motionLayout = virtualDetailMotionLayout;
    this.nameText = infoNameView;
    this.titleNameText = infoNameView1;
    this.pagerBackground = fragmentViewpagerMask;
    this.pagerOverlay = virtualDetailBgImageOverlay;
    this.scrollBgImage = viewpagerBackgroundImage;
    this.shareButton = stInfoShare;
    this.signatureText = infoIntroView;
    this.storyMask = gradientMask;
    this.summaryLayout = liView;
    this.tabRecyclerView = rvHomeTab;
    this.viewPager = vpHomePager;
  }
}
