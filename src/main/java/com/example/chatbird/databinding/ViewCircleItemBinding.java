package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout view_circle_item; its fields are the views that the code looks up. */
public abstract class ViewCircleItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout circleLayout;

  @NonNull
  public final android.view.View circleView;

  @NonNull
  public final com.example.chatbird.ui.view.CircularProgressBar d;

  @NonNull
  public final android.widget.ImageView h;

  @NonNull
  public final android.widget.ImageView f;

  @NonNull
  public final android.widget.LinearLayout contentView;

  @NonNull
  public final android.widget.TextView u;

  @NonNull
  public final android.widget.TextView t;

  @NonNull
  public final android.widget.TextView x;

  @NonNull
  public final android.widget.TextView y;

  @NonNull
  public final android.widget.TextView z;

  @NonNull
  public final android.widget.TextView v;

  @NonNull
  public final android.widget.TextView w;

  @NonNull
  public final android.view.View s;

  @NonNull
  public final android.view.View i;

  @NonNull
  public final android.view.View j;

  @NonNull
  public final android.view.View q;

  @NonNull
  public final android.view.View p;

  @NonNull
  public final android.view.View l;

  protected ViewCircleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout circleLayout,
      android.view.View circleView,
      com.example.chatbird.ui.view.CircularProgressBar d,
      android.widget.ImageView h,
      android.widget.ImageView f,
      android.widget.LinearLayout contentView,
      android.widget.TextView u,
      android.widget.TextView t,
      android.widget.TextView x,
      android.widget.TextView y,
      android.widget.TextView z,
      android.widget.TextView v,
      android.widget.TextView w,
      android.view.View s,
      android.view.View i,
      android.view.View j,
      android.view.View q,
      android.view.View p,
      android.view.View l) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleLayout = circleLayout;
    this.circleView = circleView;
    this.d = d;
    this.h = h;
    this.f = f;
    this.contentView = contentView;
    this.u = u;
    this.t = t;
    this.x = x;
    this.y = y;
    this.z = z;
    this.v = v;
    this.w = w;
    this.s = s;
    this.i = i;
    this.j = j;
    this.q = q;
    this.p = p;
    this.l = l;
  }

  @NonNull
  public static ViewCircleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCircleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCircleItemBinding>inflateInternal(inflater, R.layout.view_circle_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCircleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCircleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewCircleItemBinding>inflateInternal(inflater, R.layout.view_circle_item, null, false, component);
  }

  public static ViewCircleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCircleItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewCircleItemBinding) bind(component, view, R.layout.view_circle_item);
  }
}
