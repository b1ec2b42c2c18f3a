/*
 * Abstract binding for a progress item with a gift reward, holding thirteen views. They are lock
 * and unlock icons, a value text, a progress view, a root layout, and reward parts for diamonds,
 * roses and a gift. The constructor stores each argument in the final field of the same name,
 * without checks.
 */
package com.example.chatbird.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPopularityProgressWithGiftBinding extends ViewDataBinding {
  public final AppCompatImageView lockIcon;

  public final LinearLayout rewardContainer;

  public final AppCompatImageView giftIcon;

  public final TextView giftName;

  public final ConstraintLayout rootLayout;

  public final TextView rewardDiamondCount;

  public final TextView rewardRoseCount;

  public final AppCompatImageView roseIcon;

  public final View progressView;

  public final AppCompatImageView diamondIcon;

  /**
   * Typed as a plain View, unlike lockIcon, so image methods need a cast.
   */
  public final View unlockIcon;

  public final TextView valueText;

  public final RelativeLayout giftRewardContainer;

  /**
   * A subclass must pass the views in this exact order. rootLayout is a separate argument from
   * _root, so the two are the same view only if the caller passes the same object.
   */
  public ItemPopularityProgressWithGiftBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView lockIcon, LinearLayout rewardContainer,
      AppCompatImageView giftIcon, TextView giftName, ConstraintLayout rootLayout,
      TextView rewardDiamondCount, TextView rewardRoseCount, AppCompatImageView roseIcon,
      View progressView, AppCompatImageView diamondIcon, View unlockIcon, TextView valueText,
      RelativeLayout giftRewardContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lockIcon = lockIcon;
    this.rewardContainer = rewardContainer;
    this.giftIcon = giftIcon;
    this.giftName = giftName;
    this.rootLayout = rootLayout;
    this.rewardDiamondCount = rewardDiamondCount;
    this.rewardRoseCount = rewardRoseCount;
    this.roseIcon = roseIcon;
    this.progressView = progressView;
    this.diamondIcon = diamondIcon;
    this.unlockIcon = unlockIcon;
    this.valueText = valueText;
    this.giftRewardContainer = giftRewardContainer;
  }
}
