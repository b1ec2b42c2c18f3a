package com.example.chatbird.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.ui.view.InfoItemView;
import com.hjq.bar.TitleBar;

/**
 * Holds the settings screen's title bar and its ten InfoItemView rows.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final InfoItemView clearCacheItem;

  @NonNull
  public final InfoItemView accountEditItem;

  @NonNull
  public final InfoItemView feedbackItem;

  @NonNull
  public final InfoItemView notificationSwitchItem;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final InfoItemView teenageModeItem;

  @NonNull
  public final InfoItemView aboutItem;

  @NonNull
  public final InfoItemView accountManagementItem;

  @NonNull
  public final InfoItemView privacyAgreementItem;

  @NonNull
  public final InfoItemView thirdPartyItem;

  @NonNull
  public final InfoItemView userAgreementItem;
  /** The same view as thirdPartyItem, under the name the code also uses. */
  @NonNull
  public final InfoItemView itemThirdParty;
  /** The same view as aboutItem, under the name the code also uses. */
  @NonNull
  public final InfoItemView itemAbout;
  /** The same view as accountEditItem, under the name the code also uses. */
  @NonNull
  public final InfoItemView itemUserInfo;
  /** The same view as accountManagementItem, under the name the code also uses. */
  @NonNull
  public final InfoItemView itemAccount;
  /** The same view as userAgreementItem, under the name the code also uses. */
  @NonNull
  public final InfoItemView itemUserAgreement;
  /** The same view as privacyAgreementItem, under the name the code also uses. */
  @NonNull
  public final InfoItemView itemPrivacy;
  /** The same view as teenageModeItem, under the name the code also uses. */
  @NonNull
  public final InfoItemView itemTeenageMode;
  /** The same view as feedbackItem, under the name the code also uses. */
  @NonNull
  public final InfoItemView itemFeedback;
  /** The same view as notificationSwitchItem, under the name the code also uses. */
  @NonNull
  public final InfoItemView switchPush;
  /** The logout row; the subclass sets it from the layout after the constructor. */
  public InfoItemView itemLogout;

  /**
   * The argument order here is fixed. Every call must list the views in it exactly, and nulls are
   * not rejected.
   */
  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InfoItemView clearCacheItem, InfoItemView accountEditItem, InfoItemView feedbackItem,
      InfoItemView notificationSwitchItem, TitleBar titleBar, InfoItemView teenageModeItem,
      InfoItemView aboutItem, InfoItemView accountManagementItem,
      InfoItemView privacyAgreementItem, InfoItemView thirdPartyItem,
      InfoItemView userAgreementItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearCacheItem = clearCacheItem;
    this.accountEditItem = accountEditItem;
    this.feedbackItem = feedbackItem;
    this.notificationSwitchItem = notificationSwitchItem;
    this.titleBar = titleBar;
    this.teenageModeItem = teenageModeItem;
    this.aboutItem = aboutItem;
    this.accountManagementItem = accountManagementItem;
    this.privacyAgreementItem = privacyAgreementItem;
    this.thirdPartyItem = thirdPartyItem;
    this.userAgreementItem = userAgreementItem;
    this.itemThirdParty = thirdPartyItem;
    this.itemAbout = aboutItem;
    this.itemUserInfo = accountEditItem;
    this.itemAccount = accountManagementItem;
    this.itemUserAgreement = userAgreementItem;
    this.itemPrivacy = privacyAgreementItem;
    this.itemTeenageMode = teenageModeItem;
    this.itemFeedback = feedbackItem;
    this.switchPush = notificationSwitchItem;
  }
}
