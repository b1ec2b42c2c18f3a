/*
 * Stores final references to the shop screen's title bar, recycler view and two text views for
 * order records and pay agreement. A subclass passes these in after finding them in the inflated
 * layout.
 */
package com.example.chatbird.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;

public abstract class ActivityShopMallBinding extends ViewDataBinding {
  @NonNull
  public final TextView orderRecordsText;

  @NonNull
  public final TextView payAgreementText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The two TextView arguments share a type, so their order matters: orderRecordsText comes first,
   * payAgreementText second.
   */
  public ActivityShopMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView orderRecordsText, TextView payAgreementText, RecyclerView recyclerView,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderRecordsText = orderRecordsText;
    this.payAgreementText = payAgreementText;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }
}
