package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout dialog_use_prop_result; its fields are the views that the code looks up. */
public abstract class DialogUsePropResultBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView closeButton;

  @NonNull
  public final android.widget.ImageView effect1Icon;

  @NonNull
  public final android.widget.TextView effect1Message;

  @NonNull
  public final android.widget.TextView effect1Name;

  @NonNull
  public final android.widget.ImageView effect2Icon;

  @NonNull
  public final android.widget.TextView effect2Message;

  @NonNull
  public final android.widget.TextView effect2Name;

  @NonNull
  public final android.widget.ImageView maskImage;

  @NonNull
  public final android.widget.ImageView propIcon;

  @NonNull
  public final android.widget.TextView usePropResultMessage;

  protected DialogUsePropResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView closeButton,
      android.widget.ImageView effect1Icon,
      android.widget.TextView effect1Message,
      android.widget.TextView effect1Name,
      android.widget.ImageView effect2Icon,
      android.widget.TextView effect2Message,
      android.widget.TextView effect2Name,
      android.widget.ImageView maskImage,
      android.widget.ImageView propIcon,
      android.widget.TextView usePropResultMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.effect1Icon = effect1Icon;
    this.effect1Message = effect1Message;
    this.effect1Name = effect1Name;
    this.effect2Icon = effect2Icon;
    this.effect2Message = effect2Message;
    this.effect2Name = effect2Name;
    this.maskImage = maskImage;
    this.propIcon = propIcon;
    this.usePropResultMessage = usePropResultMessage;
  }

  @NonNull
  public static DialogUsePropResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUsePropResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUsePropResultBinding>inflateInternal(inflater, R.layout.dialog_use_prop_result, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUsePropResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUsePropResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogUsePropResultBinding>inflateInternal(inflater, R.layout.dialog_use_prop_result, null, false, component);
  }

  public static DialogUsePropResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUsePropResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogUsePropResultBinding) bind(component, view, R.layout.dialog_use_prop_result);
  }
}
