package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout dialog_game; its fields are the views that the code looks up. */
public abstract class DialogGameBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View blurView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout closeView;

  @NonNull
  public final android.view.View enterGameView;

  @Nullable
  protected Object mDialog;

  protected DialogGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View blurView,
      androidx.constraintlayout.widget.ConstraintLayout closeView,
      android.view.View enterGameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView = blurView;
    this.closeView = closeView;
    this.enterGameView = enterGameView;
  }

  public abstract void setDialog(@Nullable Object dialog);

  @Nullable
  public Object getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGameBinding>inflateInternal(inflater, R.layout.dialog_game, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogGameBinding>inflateInternal(inflater, R.layout.dialog_game, null, false, component);
  }

  public static DialogGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGameBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogGameBinding) bind(component, view, R.layout.dialog_game);
  }
}
