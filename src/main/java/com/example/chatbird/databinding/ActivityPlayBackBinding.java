/*
 * Holds typed references to five views of the playback screen, which a subclass finds in the
 * inflated layout. The constructor passes the shared arguments to ViewDataBinding and stores each
 * view in a final field.
 */
package com.example.chatbird.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.ui.view.BounceScrollView;
import com.example.chatbird.ui.view.GoldGradientTextView;
import com.example.chatbird.ui.view.WrapRecyclerView;
import com.hjq.bar.TitleBar;

public abstract class ActivityPlayBackBinding extends ViewDataBinding {
  @NonNull
  public final WrapRecyclerView recyclerView;

  @NonNull
  public final BounceScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final GoldGradientTextView residueRoundText;

  @NonNull
  public final GoldGradientTextView scoreText;

  /**
   * Arguments arrive in the order the subclass casts them. A swapped pair of same-typed views,
   * such as residueRoundText and scoreText, would still compile but point at the wrong views.
   */
  public ActivityPlayBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WrapRecyclerView recyclerView, BounceScrollView scrollView, TitleBar titleBar,
      GoldGradientTextView residueRoundText, GoldGradientTextView scoreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.residueRoundText = residueRoundText;
    this.scoreText = scoreText;
  }
}
