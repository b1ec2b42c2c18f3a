package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout activity_feed_back; its fields are the views that the code looks up. */
public abstract class ActivityFeedBackBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView addImage;

  @NonNull
  public final android.widget.EditText contactInput;

  @NonNull
  public final android.widget.EditText feedbackInput;

  @NonNull
  public final android.widget.TextView hintText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView imageList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView logList;

  @NonNull
  public final android.widget.ImageView myPic;

  @NonNull
  public final android.widget.TextView submitButton;

  @NonNull
  public final android.widget.TextView textCount;

  protected ActivityFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView addImage,
      android.widget.EditText contactInput,
      android.widget.EditText feedbackInput,
      android.widget.TextView hintText,
      androidx.recyclerview.widget.RecyclerView imageList,
      androidx.recyclerview.widget.RecyclerView logList,
      android.widget.ImageView myPic,
      android.widget.TextView submitButton,
      android.widget.TextView textCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addImage = addImage;
    this.contactInput = contactInput;
    this.feedbackInput = feedbackInput;
    this.hintText = hintText;
    this.imageList = imageList;
    this.logList = logList;
    this.myPic = myPic;
    this.submitButton = submitButton;
    this.textCount = textCount;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, null, false, component);
  }

  public static ActivityFeedBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedBackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFeedBackBinding) bind(component, view, R.layout.activity_feed_back);
  }
}
