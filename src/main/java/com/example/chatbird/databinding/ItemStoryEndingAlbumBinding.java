package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout item_story_ending_album; its fields are the views that the code looks up. */
public abstract class ItemStoryEndingAlbumBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView bgImage;

  @NonNull
  public final android.widget.ImageView foregroundMask;

  @NonNull
  public final android.widget.ImageView hiddenImage;

  @NonNull
  public final android.widget.ImageView lockIcon;

  @NonNull
  public final android.widget.TextView subtitle;

  @NonNull
  public final android.widget.TextView title;

  protected ItemStoryEndingAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView bgImage,
      android.widget.ImageView foregroundMask,
      android.widget.ImageView hiddenImage,
      android.widget.ImageView lockIcon,
      android.widget.TextView subtitle,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImage = bgImage;
    this.foregroundMask = foregroundMask;
    this.hiddenImage = hiddenImage;
    this.lockIcon = lockIcon;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static ItemStoryEndingAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoryEndingAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStoryEndingAlbumBinding>inflateInternal(inflater, R.layout.item_story_ending_album, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStoryEndingAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoryEndingAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemStoryEndingAlbumBinding>inflateInternal(inflater, R.layout.item_story_ending_album, null, false, component);
  }

  public static ItemStoryEndingAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStoryEndingAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStoryEndingAlbumBinding) bind(component, view, R.layout.item_story_ending_album);
  }
}
