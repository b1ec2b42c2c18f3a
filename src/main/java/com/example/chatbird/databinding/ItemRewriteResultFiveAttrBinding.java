package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout item_rewrite_result_five_attr; its fields are the views that the code looks up. */
public abstract class ItemRewriteResultFiveAttrBinding extends ViewDataBinding {
  @NonNull
  public final com.example.chatbird.ui.view.BounceLinearView attrChangeIcon;

  @NonNull
  public final android.widget.ImageView attrIcon;

  @NonNull
  public final android.widget.TextView attrName;

  @NonNull
  public final android.widget.TextView attrNewValueText;

  @NonNull
  public final android.widget.TextView attrOldValueText;

  protected ItemRewriteResultFiveAttrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.example.chatbird.ui.view.BounceLinearView attrChangeIcon,
      android.widget.ImageView attrIcon,
      android.widget.TextView attrName,
      android.widget.TextView attrNewValueText,
      android.widget.TextView attrOldValueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attrChangeIcon = attrChangeIcon;
    this.attrIcon = attrIcon;
    this.attrName = attrName;
    this.attrNewValueText = attrNewValueText;
    this.attrOldValueText = attrOldValueText;
  }

  @NonNull
  public static ItemRewriteResultFiveAttrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewriteResultFiveAttrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRewriteResultFiveAttrBinding>inflateInternal(inflater, R.layout.item_rewrite_result_five_attr, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRewriteResultFiveAttrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewriteResultFiveAttrBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRewriteResultFiveAttrBinding>inflateInternal(inflater, R.layout.item_rewrite_result_five_attr, null, false, component);
  }

  public static ItemRewriteResultFiveAttrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRewriteResultFiveAttrBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRewriteResultFiveAttrBinding) bind(component, view, R.layout.item_rewrite_result_five_attr);
  }
}
