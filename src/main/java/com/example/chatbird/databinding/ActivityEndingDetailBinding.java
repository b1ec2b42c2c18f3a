package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout activity_ending_detail; its fields are the views that the code looks up. */
public abstract class ActivityEndingDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView bgImage;

  @NonNull
  public final android.widget.TextView content;

  @NonNull
  public final android.widget.TextView contentText;

  @NonNull
  public final android.view.View gradientMask;

  @NonNull
  public final android.widget.ImageView image;

  @NonNull
  public final android.view.View isHidden;

  @NonNull
  public final android.view.View priority;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  @NonNull
  public final android.widget.TextView subtitle;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.view.View topConstraint;

  @NonNull
  public final android.widget.ImageView topImage;

  @NonNull
  public final android.view.View type;

  @NonNull
  public final android.widget.ImageView typeTag;

  protected ActivityEndingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView bgImage,
      android.widget.TextView content,
      android.widget.TextView contentText,
      android.view.View gradientMask,
      android.widget.ImageView image,
      android.view.View isHidden,
      android.view.View priority,
      androidx.core.widget.NestedScrollView scrollView,
      android.widget.TextView subtitle,
      android.widget.TextView title,
      android.view.View topConstraint,
      android.widget.ImageView topImage,
      android.view.View type,
      android.widget.ImageView typeTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImage = bgImage;
    this.content = content;
    this.contentText = contentText;
    this.gradientMask = gradientMask;
    this.image = image;
    this.isHidden = isHidden;
    this.priority = priority;
    this.scrollView = scrollView;
    this.subtitle = subtitle;
    this.title = title;
    this.topConstraint = topConstraint;
    this.topImage = topImage;
    this.type = type;
    this.typeTag = typeTag;
  }

  @NonNull
  public static ActivityEndingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEndingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEndingDetailBinding>inflateInternal(inflater, R.layout.activity_ending_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEndingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEndingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityEndingDetailBinding>inflateInternal(inflater, R.layout.activity_ending_detail, null, false, component);
  }

  public static ActivityEndingDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEndingDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEndingDetailBinding) bind(component, view, R.layout.activity_ending_detail);
  }
}
