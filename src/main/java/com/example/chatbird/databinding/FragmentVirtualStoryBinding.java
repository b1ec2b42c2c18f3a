package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout fragment_virtual_story; its fields are the views that the code looks up. */
public abstract class FragmentVirtualStoryBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View a;

  @NonNull
  public final android.view.View b;

  @NonNull
  public final android.widget.ImageView c;

  @NonNull
  public final androidx.constraintlayout.motion.widget.MotionLayout d;

  @NonNull
  public final android.widget.TextView e;

  @NonNull
  public final android.view.View endings;

  @NonNull
  public final android.view.View forEachIndexed;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView g;

  @NonNull
  public final android.view.View h;

  @NonNull
  public final android.view.View intimacy;

  @NonNull
  public final android.view.View isHidden;

  @NonNull
  public final android.view.View j;

  @NonNull
  public final android.view.View k;

  @NonNull
  public final android.widget.TextView n;

  @NonNull
  public final android.widget.TextView o;

  @NonNull
  public final android.view.View parentFragmentManager;

  @NonNull
  public final android.widget.TextView r;

  @NonNull
  public final android.widget.TextView s;

  @NonNull
  public final android.view.View status;

  @NonNull
  public final android.view.View stories;

  @NonNull
  public final android.view.View story;

  protected FragmentVirtualStoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View a,
      android.view.View b,
      android.widget.ImageView c,
      androidx.constraintlayout.motion.widget.MotionLayout d,
      android.widget.TextView e,
      android.view.View endings,
      android.view.View forEachIndexed,
      androidx.recyclerview.widget.RecyclerView g,
      android.view.View h,
      android.view.View intimacy,
      android.view.View isHidden,
      android.view.View j,
      android.view.View k,
      android.widget.TextView n,
      android.widget.TextView o,
      android.view.View parentFragmentManager,
      android.widget.TextView r,
      android.widget.TextView s,
      android.view.View status,
      android.view.View stories,
      android.view.View story) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.endings = endings;
    this.forEachIndexed = forEachIndexed;
    this.g = g;
    this.h = h;
    this.intimacy = intimacy;
    this.isHidden = isHidden;
    this.j = j;
    this.k = k;
    this.n = n;
    this.o = o;
    this.parentFragmentManager = parentFragmentManager;
    this.r = r;
    this.s = s;
    this.status = status;
    this.stories = stories;
    this.story = story;
  }

  @NonNull
  public static FragmentVirtualStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVirtualStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVirtualStoryBinding>inflateInternal(inflater, R.layout.fragment_virtual_story, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVirtualStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVirtualStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentVirtualStoryBinding>inflateInternal(inflater, R.layout.fragment_virtual_story, null, false, component);
  }

  public static FragmentVirtualStoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVirtualStoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVirtualStoryBinding) bind(component, view, R.layout.fragment_virtual_story);
  }
}
