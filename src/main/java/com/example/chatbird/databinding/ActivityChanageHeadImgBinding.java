package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout activity_chanage_head_img; its fields are the views that the code looks up. */
public abstract class ActivityChanageHeadImgBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnChanageHead;

  @NonNull
  public final android.widget.ImageView imgHead;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvHeadImg;

  protected ActivityChanageHeadImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnChanageHead,
      android.widget.ImageView imgHead,
      androidx.recyclerview.widget.RecyclerView rvHeadImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChanageHead = btnChanageHead;
    this.imgHead = imgHead;
    this.rvHeadImg = rvHeadImg;
  }

  @NonNull
  public static ActivityChanageHeadImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChanageHeadImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChanageHeadImgBinding>inflateInternal(inflater, R.layout.activity_chanage_head_img, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChanageHeadImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChanageHeadImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityChanageHeadImgBinding>inflateInternal(inflater, R.layout.activity_chanage_head_img, null, false, component);
  }

  public static ActivityChanageHeadImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChanageHeadImgBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChanageHeadImgBinding) bind(component, view, R.layout.activity_chanage_head_img);
  }
}
