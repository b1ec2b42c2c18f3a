package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout fragment_task; its fields are the views that the code looks up. */
public abstract class FragmentTaskBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout taskLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView taskList;

  @NonNull
  public final com.example.chatbird.ui.view.chat.TaskAttrView taskAttr;

  @NonNull
  public final com.example.chatbird.ui.view.chat.TaskDetailView taskDetail;

  protected FragmentTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout taskLayout,
      androidx.recyclerview.widget.RecyclerView taskList,
      com.example.chatbird.ui.view.chat.TaskAttrView taskAttr,
      com.example.chatbird.ui.view.chat.TaskDetailView taskDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.taskLayout = taskLayout;
    this.taskList = taskList;
    this.taskAttr = taskAttr;
    this.taskDetail = taskDetail;
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskBinding>inflateInternal(inflater, R.layout.fragment_task, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskBinding>inflateInternal(inflater, R.layout.fragment_task, null, false, component);
  }

  public static FragmentTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTaskBinding) bind(component, view, R.layout.fragment_task);
  }
}
