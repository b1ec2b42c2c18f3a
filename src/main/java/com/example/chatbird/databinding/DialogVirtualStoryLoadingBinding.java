package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout dialog_virtual_story_loading; its fields are the views that the code looks up. */
public abstract class DialogVirtualStoryLoadingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView backgroundImage;

  @NonNull
  public final android.widget.ImageView loadingGif;

  @NonNull
  public final android.widget.TextView loadingMessage;

  protected DialogVirtualStoryLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView backgroundImage,
      android.widget.ImageView loadingGif,
      android.widget.TextView loadingMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.loadingGif = loadingGif;
    this.loadingMessage = loadingMessage;
  }

  @NonNull
  public static DialogVirtualStoryLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVirtualStoryLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVirtualStoryLoadingBinding>inflateInternal(inflater, R.layout.dialog_virtual_story_loading, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVirtualStoryLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVirtualStoryLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogVirtualStoryLoadingBinding>inflateInternal(inflater, R.layout.dialog_virtual_story_loading, null, false, component);
  }

  public static DialogVirtualStoryLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVirtualStoryLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogVirtualStoryLoadingBinding) bind(component, view, R.layout.dialog_virtual_story_loading);
  }
}
