package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout fragment_album; its fields are the views that the code looks up. */
public abstract class FragmentAlbumBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnAction;

  @NonNull
  public final android.widget.TextView btnBuy;

  @NonNull
  public final android.widget.TextView btnDownload;

  @NonNull
  public final android.widget.ImageView ivObtainStatus;

  @NonNull
  public final com.example.chatbird.ui.view.common.GradientImageView ivPicture;

  @NonNull
  public final android.widget.TextView layoutButtons;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutContainer;

  @NonNull
  public final android.view.View layoutIntimacyLevel;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvIntimacyLevel;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPictures;

  @NonNull
  public final android.widget.TextView tvObtainStatus;

  @NonNull
  public final android.widget.TextView tvObtainTime;

  @NonNull
  public final android.widget.TextView tvPictureCount;

  @NonNull
  public final android.widget.TextView tvPictureSource;

  @NonNull
  public final android.widget.TextView tvPictureTitle;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvUnlockCount;

  @NonNull
  public final android.view.View viewBottomGradient;

  @NonNull
  public final android.view.View viewIndicator;

  @NonNull
  public final android.view.View viewLevelDivider;

  protected FragmentAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnAction,
      android.widget.TextView btnBuy,
      android.widget.TextView btnDownload,
      android.widget.ImageView ivObtainStatus,
      com.example.chatbird.ui.view.common.GradientImageView ivPicture,
      android.widget.TextView layoutButtons,
      androidx.constraintlayout.widget.ConstraintLayout layoutContainer,
      android.view.View layoutIntimacyLevel,
      androidx.recyclerview.widget.RecyclerView rvIntimacyLevel,
      androidx.recyclerview.widget.RecyclerView rvPictures,
      android.widget.TextView tvObtainStatus,
      android.widget.TextView tvObtainTime,
      android.widget.TextView tvPictureCount,
      android.widget.TextView tvPictureSource,
      android.widget.TextView tvPictureTitle,
      android.widget.TextView tvPrice,
      android.widget.TextView tvUnlockCount,
      android.view.View viewBottomGradient,
      android.view.View viewIndicator,
      android.view.View viewLevelDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.btnBuy = btnBuy;
    this.btnDownload = btnDownload;
    this.ivObtainStatus = ivObtainStatus;
    this.ivPicture = ivPicture;
    this.layoutButtons = layoutButtons;
    this.layoutContainer = layoutContainer;
    this.layoutIntimacyLevel = layoutIntimacyLevel;
    this.rvIntimacyLevel = rvIntimacyLevel;
    this.rvPictures = rvPictures;
    this.tvObtainStatus = tvObtainStatus;
    this.tvObtainTime = tvObtainTime;
    this.tvPictureCount = tvPictureCount;
    this.tvPictureSource = tvPictureSource;
    this.tvPictureTitle = tvPictureTitle;
    this.tvPrice = tvPrice;
    this.tvUnlockCount = tvUnlockCount;
    this.viewBottomGradient = viewBottomGradient;
    this.viewIndicator = viewIndicator;
    this.viewLevelDivider = viewLevelDivider;
  }

  @NonNull
  public static FragmentAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAlbumBinding>inflateInternal(inflater, R.layout.fragment_album, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAlbumBinding>inflateInternal(inflater, R.layout.fragment_album, null, false, component);
  }

  public static FragmentAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAlbumBinding) bind(component, view, R.layout.fragment_album);
  }
}
