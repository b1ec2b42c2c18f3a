package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout item_virtual_story_line_ending_list; its fields are the views that the code looks up. */
public abstract class ItemVirtualStoryLineEndingListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected ItemVirtualStoryLineEndingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ItemVirtualStoryLineEndingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVirtualStoryLineEndingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVirtualStoryLineEndingListBinding>inflateInternal(inflater, R.layout.item_virtual_story_line_ending_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVirtualStoryLineEndingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVirtualStoryLineEndingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemVirtualStoryLineEndingListBinding>inflateInternal(inflater, R.layout.item_virtual_story_line_ending_list, null, false, component);
  }

  public static ItemVirtualStoryLineEndingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVirtualStoryLineEndingListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVirtualStoryLineEndingListBinding) bind(component, view, R.layout.item_virtual_story_line_ending_list);
  }
}
