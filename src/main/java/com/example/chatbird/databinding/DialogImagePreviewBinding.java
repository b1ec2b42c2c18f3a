package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout dialog_image_preview; its fields are the views that the code looks up. */
public abstract class DialogImagePreviewBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView downloadImageButton;

  @NonNull
  public final com.github.chrisbanes.photoview.PhotoView previewPhotoView;

  @NonNull
  public final android.widget.ImageView bgMaskImage;

  protected DialogImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView downloadImageButton,
      com.github.chrisbanes.photoview.PhotoView previewPhotoView,
      android.widget.ImageView bgMaskImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadImageButton = downloadImageButton;
    this.previewPhotoView = previewPhotoView;
    this.bgMaskImage = bgMaskImage;
  }

  @NonNull
  public static DialogImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogImagePreviewBinding>inflateInternal(inflater, R.layout.dialog_image_preview, root, attachToRoot, component);
  }

  @NonNull
  public static DialogImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogImagePreviewBinding>inflateInternal(inflater, R.layout.dialog_image_preview, null, false, component);
  }

  public static DialogImagePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogImagePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogImagePreviewBinding) bind(component, view, R.layout.dialog_image_preview);
  }
}
