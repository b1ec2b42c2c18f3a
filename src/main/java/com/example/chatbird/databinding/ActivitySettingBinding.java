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
  }
}
