package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout view_edit_text; its fields are the views that the code looks up. */
public abstract class ViewEditTextBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText editText;

  @NonNull
  public final android.widget.ImageView endImage;

  @NonNull
  public final android.widget.TextView endText;

  @NonNull
  public final android.widget.TextView startText;

  protected ViewEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText editText,
      android.widget.ImageView endImage,
      android.widget.TextView endText,
      android.widget.TextView startText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.endImage = endImage;
    this.endText = endText;
    this.startText = startText;
  }

  @NonNull
  public static ViewEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewEditTextBinding>inflateInternal(inflater, R.layout.view_edit_text, root, attachToRoot, component);
  }

  @NonNull
  public static ViewEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewEditTextBinding>inflateInternal(inflater, R.layout.view_edit_text, null, false, component);
  }

  public static ViewEditTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEditTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewEditTextBinding) bind(component, view, R.layout.view_edit_text);
  }
}
