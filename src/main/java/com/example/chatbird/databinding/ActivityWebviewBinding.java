package com.example.chatbird.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;

public abstract class ActivityWebviewBinding extends ViewDataBinding {
  @NonNull
  public final View spStatusView;

  @NonNull
  public final TitleBar titleView;

  @NonNull
  public final WebView wvView;
  /** The same view as spStatusView, under the name the code also uses. */
  @NonNull
  public final View spacerView;
  /** The same view as titleView, under the name the code also uses. */
  @NonNull
  public final TitleBar titleBar;
  /** The same view as wvView, under the name the code also uses. */
  @NonNull
  public final WebView webView;

  /**
   * Parameter order differs from field order. The web view comes first, then the status spacer and
   * the title bar, and positional callers must follow this order.
   */
  public ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView wvView, View spStatusView, TitleBar titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wvView = wvView;
    this.spStatusView = spStatusView;
    this.titleView = titleView;
    this.spacerView = spStatusView;
    this.titleBar = titleView;
    this.webView = wvView;
  }
}
