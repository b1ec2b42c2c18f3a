package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout header_item; its fields are the views that the code looks up. */
public abstract class HeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView expandLayout;

  @NonNull
  public final android.widget.TextView headIntro;

  @NonNull
  public final android.widget.FrameLayout headLabelLayout;

  @NonNull
  public final android.widget.TextView headName;

  @NonNull
  public final com.hjq.shape.layout.ShapeLinearLayout infoHeadLayout;

  @NonNull
  public final com.hjq.shape.layout.ShapeLinearLayout storyHeadLayout;

  @NonNull
  public final android.widget.TextView storyNpcName;

  @NonNull
  public final android.widget.TextView storySummary;

  @NonNull
  public final android.widget.TextView storyTag;

  @NonNull
  public final android.widget.FrameLayout storyTagLayout;

  protected HeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView expandLayout,
      android.widget.TextView headIntro,
      android.widget.FrameLayout headLabelLayout,
      android.widget.TextView headName,
      com.hjq.shape.layout.ShapeLinearLayout infoHeadLayout,
      com.hjq.shape.layout.ShapeLinearLayout storyHeadLayout,
      android.widget.TextView storyNpcName,
      android.widget.TextView storySummary,
      android.widget.TextView storyTag,
      android.widget.FrameLayout storyTagLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandLayout = expandLayout;
    this.headIntro = headIntro;
    this.headLabelLayout = headLabelLayout;
    this.headName = headName;
    this.infoHeadLayout = infoHeadLayout;
    this.storyHeadLayout = storyHeadLayout;
    this.storyNpcName = storyNpcName;
    this.storySummary = storySummary;
    this.storyTag = storyTag;
    this.storyTagLayout = storyTagLayout;
  }

  @NonNull
  public static HeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderItemBinding>inflateInternal(inflater, R.layout.header_item, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HeaderItemBinding>inflateInternal(inflater, R.layout.header_item, null, false, component);
  }

  public static HeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderItemBinding) bind(component, view, R.layout.header_item);
  }
}
