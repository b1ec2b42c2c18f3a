package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout chat_virtual_avatar_view; its fields are the views that the code looks up. */
public abstract class ChatVirtualAvatarViewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView a;

  @NonNull
  public final android.widget.TextView c;

  @NonNull
  public final android.widget.TextView d;

  @NonNull
  public final android.widget.TextView e;

  @NonNull
  public final android.widget.FrameLayout f;

  @NonNull
  public final android.widget.TextView i;

  @NonNull
  public final android.widget.ImageView k;

  @NonNull
  public final android.widget.ImageView l;

  @NonNull
  public final android.widget.TextView m;

  @NonNull
  public final android.widget.LinearLayout staminaLayout;

  protected ChatVirtualAvatarViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView a,
      android.widget.TextView c,
      android.widget.TextView d,
      android.widget.TextView e,
      android.widget.FrameLayout f,
      android.widget.TextView i,
      android.widget.ImageView k,
      android.widget.ImageView l,
      android.widget.TextView m,
      android.widget.LinearLayout staminaLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.i = i;
    this.k = k;
    this.l = l;
    this.m = m;
    this.staminaLayout = staminaLayout;
  }

  @NonNull
  public static ChatVirtualAvatarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatVirtualAvatarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatVirtualAvatarViewBinding>inflateInternal(inflater, R.layout.chat_virtual_avatar_view, root, attachToRoot, component);
  }

  @NonNull
  public static ChatVirtualAvatarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatVirtualAvatarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ChatVirtualAvatarViewBinding>inflateInternal(inflater, R.layout.chat_virtual_avatar_view, null, false, component);
  }

  public static ChatVirtualAvatarViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatVirtualAvatarViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatVirtualAvatarViewBinding) bind(component, view, R.layout.chat_virtual_avatar_view);
  }
}
