/*
 * Abstract binding for a popularity progress item. It holds a value text, a progress container and
 * view, and an unlock icon, plus a reward area with diamond and rose counts and a gift icon and
 * name. The constructor stores each view in a final field, putting two of them under a second name
 * as well. The static inflate methods build it from R.layout.item_popularity_progress.
 */
package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;
import com.example.chatbird.ui.view.common.CustomBorderConstraint;

public abstract class ItemPopularityProgressBinding extends ViewDataBinding {
  public final AppCompatImageView diamondIcon;

  public final LinearLayout giftContainer;

  public final AppCompatImageView giftIcon;

  public final TextView giftName;

  public final CustomBorderConstraint rewardContainer;

  public final TextView rewardDiamondCount;

  public final TextView rewardRoseCount;

  public final AppCompatImageView roseIcon;

  public final AppCompatImageView unlockIcon;

  /**
   * Typed as a plain View, so callers that need a subclass must cast.
   */
  public final View progressView;

  public final TextView valueText;

  public final LinearLayout progressContainer;
  /** The same view as rewardContainer, under the name the code also uses. */
  public final CustomBorderConstraint popularityProgressRewardContainer;
  /** The same view as progressView, under the name the code also uses. */
  public final View popularityProgressView;

  /**
   * A subclass must pass the twelve views in this order. rewardContainer and progressView are each
   * stored in two fields, so both names always point at one object.
   */
  public ItemPopularityProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView diamondIcon, LinearLayout giftContainer, AppCompatImageView giftIcon,
      TextView giftName, CustomBorderConstraint rewardContainer, TextView rewardDiamondCount,
      TextView rewardRoseCount, AppCompatImageView roseIcon, AppCompatImageView unlockIcon,
      View progressView, TextView valueText, LinearLayout progressContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.diamondIcon = diamondIcon;
    this.giftContainer = giftContainer;
    this.giftIcon = giftIcon;
    this.giftName = giftName;
    this.rewardContainer = rewardContainer;
    this.rewardDiamondCount = rewardDiamondCount;
    this.rewardRoseCount = rewardRoseCount;
    this.roseIcon = roseIcon;
    this.unlockIcon = unlockIcon;
    this.progressView = progressView;
    this.valueText = valueText;
    this.progressContainer = progressContainer;
    this.popularityProgressRewardContainer = rewardContainer;
    this.popularityProgressView = progressView;
  }

  public static ItemPopularityProgressBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemPopularityProgressBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding as this type.
    return ViewDataBinding.<ItemPopularityProgressBinding>inflateInternal(inflater, R.layout.item_popularity_progress, root, attachToRoot, component);
  }
}
