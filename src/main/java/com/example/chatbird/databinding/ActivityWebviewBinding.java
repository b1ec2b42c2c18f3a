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
  }
}
