package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout fragment_rewrite_result; its fields are the views that the code looks up. */
public abstract class FragmentRewriteResultBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView affectTitle;

  @NonNull
  public final android.widget.TextView affectValue;

  @NonNull
  public final com.example.chatbird.ui.view.virtual.StoryBottomBarView bottomBar;

  @NonNull
  public final android.view.View bottomDivider;

  @NonNull
  public final android.widget.TextView changeName;

  @NonNull
  public final android.widget.TextView changeValue;

  @NonNull
  public final android.widget.TextView content;

  @NonNull
  public final android.widget.FrameLayout contentView;

  @NonNull
  public final android.view.View costDiamonds;

  @NonNull
  public final android.view.View deltaIntimacy;

  @NonNull
  public final com.example.chatbird.ui.view.virtual.RewriteResultHeaderView header;

  @NonNull
  public final android.widget.TextView myStoryValue;

  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.widget.TextView newStoryTitle;

  @NonNull
  public final android.view.View rewriteAffect;

  @NonNull
  public final android.view.View rewriteChange;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  @Nullable
  protected Object mListener;

  @Nullable
  protected Object mReportScreenName;

  @Nullable
  protected Object mRewriteEnable;

  @Nullable
  protected Object mViewInRewriteResult;

  protected FragmentRewriteResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView affectTitle,
      android.widget.TextView affectValue,
      com.example.chatbird.ui.view.virtual.StoryBottomBarView bottomBar,
      android.view.View bottomDivider,
      android.widget.TextView changeName,
      android.widget.TextView changeValue,
      android.widget.TextView content,
      android.widget.FrameLayout contentView,
      android.view.View costDiamonds,
      android.view.View deltaIntimacy,
      com.example.chatbird.ui.view.virtual.RewriteResultHeaderView header,
      android.widget.TextView myStoryValue,
      android.widget.TextView name,
      android.widget.TextView newStoryTitle,
      android.view.View rewriteAffect,
      android.view.View rewriteChange,
      androidx.core.widget.NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.affectTitle = affectTitle;
    this.affectValue = affectValue;
    this.bottomBar = bottomBar;
    this.bottomDivider = bottomDivider;
    this.changeName = changeName;
    this.changeValue = changeValue;
    this.content = content;
    this.contentView = contentView;
    this.costDiamonds = costDiamonds;
    this.deltaIntimacy = deltaIntimacy;
    this.header = header;
    this.myStoryValue = myStoryValue;
    this.name = name;
    this.newStoryTitle = newStoryTitle;
    this.rewriteAffect = rewriteAffect;
    this.rewriteChange = rewriteChange;
    this.scrollView = scrollView;
  }

  public abstract void setListener(@Nullable Object listener);

  @Nullable
  public Object getListener() {
    return mListener;
  }

  public abstract void setReportScreenName(@Nullable Object reportScreenName);

  @Nullable
  public Object getReportScreenName() {
    return mReportScreenName;
  }

  public abstract void setRewriteEnable(@Nullable Object rewriteEnable);

  @Nullable
  public Object getRewriteEnable() {
    return mRewriteEnable;
  }

  public abstract void setViewInRewriteResult(@Nullable Object viewInRewriteResult);

  @Nullable
  public Object getViewInRewriteResult() {
    return mViewInRewriteResult;
  }

  @NonNull
  public static FragmentRewriteResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewriteResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRewriteResultBinding>inflateInternal(inflater, R.layout.fragment_rewrite_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRewriteResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewriteResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRewriteResultBinding>inflateInternal(inflater, R.layout.fragment_rewrite_result, null, false, component);
  }

  public static FragmentRewriteResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRewriteResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRewriteResultBinding) bind(component, view, R.layout.fragment_rewrite_result);
  }
}
