package com.example.chatbird.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.hjq.shape.view.ShapeTextView;

public abstract class ActivityVideoBinding extends ViewDataBinding {
  @NonNull
  public final PlayerView playView;

  @NonNull
  public final ShapeTextView tvSkipView;
  /** The same view as playView, under the name the code also uses. */
  @NonNull
  public final PlayerView playerView;
  /** The same view as tvSkipView, under the name the code also uses. */
  @NonNull
  public final ShapeTextView skipView;

  /**
   * Arguments are positional, with the player view before the skip label. Both are kept as final
   * fields set once.
   */
  public ActivityVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayerView playView, ShapeTextView tvSkipView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playView = playView;
    this.tvSkipView = tvSkipView;
    this.playerView = playView;
    this.skipView = tvSkipView;
  }
}
