package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout item_virtual_album_picture; its fields are the views that the code looks up. */
public abstract class ItemVirtualAlbumPictureBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View bottomDivider;

  @NonNull
  public final android.widget.ImageView checkIcon;

  @NonNull
  public final android.widget.TextView contentLayout;

  @NonNull
  public final android.view.View overlayView;

  @NonNull
  public final android.widget.ImageView pictureImage;

  @NonNull
  public final android.widget.ImageView selectIcon;

  @NonNull
  public final android.view.View shapeBackground;

  @NonNull
  public final android.widget.ImageView shapeImage;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.view.View topDivider;

  protected ItemVirtualAlbumPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View bottomDivider,
      android.widget.ImageView checkIcon,
      android.widget.TextView contentLayout,
      android.view.View overlayView,
      android.widget.ImageView pictureImage,
      android.widget.ImageView selectIcon,
      android.view.View shapeBackground,
      android.widget.ImageView shapeImage,
      android.widget.TextView titleText,
      android.view.View topDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.checkIcon = checkIcon;
    this.contentLayout = contentLayout;
    this.overlayView = overlayView;
    this.pictureImage = pictureImage;
    this.selectIcon = selectIcon;
    this.shapeBackground = shapeBackground;
    this.shapeImage = shapeImage;
    this.titleText = titleText;
    this.topDivider = topDivider;
  }

  @NonNull
  public static ItemVirtualAlbumPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVirtualAlbumPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVirtualAlbumPictureBinding>inflateInternal(inflater, R.layout.item_virtual_album_picture, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVirtualAlbumPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVirtualAlbumPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemVirtualAlbumPictureBinding>inflateInternal(inflater, R.layout.item_virtual_album_picture, null, false, component);
  }

  public static ItemVirtualAlbumPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVirtualAlbumPictureBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVirtualAlbumPictureBinding) bind(component, view, R.layout.item_virtual_album_picture);
  }
}
