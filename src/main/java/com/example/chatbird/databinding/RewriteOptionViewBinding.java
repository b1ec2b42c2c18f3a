/*
 * Declares the binding for the rewrite option layout: an icon, a progress view and a label, all
 * passed in by a subclass's constructor. The static inflate methods inflate that layout through
 * the data binding library and return the binding.
 */
package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;
import com.example.chatbird.ui.view.virtual.OptionProgressView;

public abstract class RewriteOptionViewBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final OptionProgressView progressView;

  @NonNull
  public final AppCompatTextView labelView;

  /**
   * Stores the three views unchanged; each must be non-null, as the annotations promise callers.
   */
  public RewriteOptionViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView, OptionProgressView progressView, AppCompatTextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.progressView = progressView;
    this.labelView = labelView;
  }

  @NonNull
  public static RewriteOptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RewriteOptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; root may be null.
    return ViewDataBinding.<RewriteOptionViewBinding>inflateInternal(inflater, R.layout.rewrite_option_view, root, attachToRoot, component);
  }
}
