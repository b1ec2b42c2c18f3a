package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout item_chat_story_layout; its fields are the views that the code looks up. */
public abstract class ItemChatStoryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.hjq.shape.layout.ShapeConstraintLayout storyRootLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clStoryOptionLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clStoryTitleLayout;

  @NonNull
  public final android.widget.ImageView ivStoryFinish;

  @NonNull
  public final android.widget.ImageView ivStoryIcon;

  @NonNull
  public final android.widget.ImageView ivStoryInfo;

  @NonNull
  public final android.widget.ImageView ivStoryLock;

  @NonNull
  public final com.hjq.shape.view.ShapeImageView ivStoryRedPoint;

  @NonNull
  public final android.widget.ImageView ivStoryTempLine;

  @NonNull
  public final android.widget.ImageView ivStoryTitleLock;

  @NonNull
  public final android.widget.TextView tvStoryAgeTitle;

  @NonNull
  public final android.widget.TextView tvStoryAgeValue;

  @NonNull
  public final android.widget.TextView tvStoryContent;

  @NonNull
  public final android.widget.TextView tvStoryTitle;
  /** The same view as storyRootLayout, under the name the code also uses. */
  @NonNull
  public final com.hjq.shape.layout.ShapeConstraintLayout bgLayout;
  /** The same view as tvStoryAgeValue, under the name the code also uses. */
  @NonNull
  public final android.widget.TextView ageText;
  /** The same view as tvStoryAgeTitle, under the name the code also uses. */
  @NonNull
  public final android.widget.TextView ageLabel;
  /** The same view as tvStoryTitle, under the name the code also uses. */
  @NonNull
  public final android.widget.TextView titleText;
  /** The same view as tvStoryContent, under the name the code also uses. */
  @NonNull
  public final android.widget.TextView contentText;
  /** The same view as ivStoryRedPoint, under the name the code also uses. */
  @NonNull
  public final com.hjq.shape.view.ShapeImageView redPoint;
  /** The same view as ivStoryTitleLock, under the name the code also uses. */
  @NonNull
  public final android.widget.ImageView lockIcon;
  /** The same view as ivStoryLock, under the name the code also uses. */
  @NonNull
  public final android.widget.ImageView hiddenIcon;
  /** The same view as ivStoryIcon, under the name the code also uses. */
  @NonNull
  public final android.widget.ImageView icon;
  /** The same view as ivStoryFinish, under the name the code also uses. */
  @NonNull
  public final android.widget.ImageView finishedIcon;
  /** The same view as ivStoryInfo, under the name the code also uses. */
  @NonNull
  public final android.widget.ImageView extraView;

  protected ItemChatStoryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.hjq.shape.layout.ShapeConstraintLayout storyRootLayout,
      androidx.constraintlayout.widget.ConstraintLayout clStoryOptionLayout,
      androidx.constraintlayout.widget.ConstraintLayout clStoryTitleLayout,
      android.widget.ImageView ivStoryFinish,
      android.widget.ImageView ivStoryIcon,
      android.widget.ImageView ivStoryInfo,
      android.widget.ImageView ivStoryLock,
      com.hjq.shape.view.ShapeImageView ivStoryRedPoint,
      android.widget.ImageView ivStoryTempLine,
      android.widget.ImageView ivStoryTitleLock,
      android.widget.TextView tvStoryAgeTitle,
      android.widget.TextView tvStoryAgeValue,
      android.widget.TextView tvStoryContent,
      android.widget.TextView tvStoryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.storyRootLayout = storyRootLayout;
    this.clStoryOptionLayout = clStoryOptionLayout;
    this.clStoryTitleLayout = clStoryTitleLayout;
    this.ivStoryFinish = ivStoryFinish;
    this.ivStoryIcon = ivStoryIcon;
    this.ivStoryInfo = ivStoryInfo;
    this.ivStoryLock = ivStoryLock;
    this.ivStoryRedPoint = ivStoryRedPoint;
    this.ivStoryTempLine = ivStoryTempLine;
    this.ivStoryTitleLock = ivStoryTitleLock;
    this.tvStoryAgeTitle = tvStoryAgeTitle;
    this.tvStoryAgeValue = tvStoryAgeValue;
    this.tvStoryContent = tvStoryContent;
    this.tvStoryTitle = tvStoryTitle;
    this.bgLayout = storyRootLayout;
    this.ageText = tvStoryAgeValue;
    this.ageLabel = tvStoryAgeTitle;
    this.titleText = tvStoryTitle;
    this.contentText = tvStoryContent;
    this.redPoint = ivStoryRedPoint;
    this.lockIcon = ivStoryTitleLock;
    this.hiddenIcon = ivStoryLock;
    this.icon = ivStoryIcon;
    this.finishedIcon = ivStoryFinish;
    this.extraView = ivStoryInfo;
  }

  @NonNull
  public static ItemChatStoryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatStoryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatStoryLayoutBinding>inflateInternal(inflater, R.layout.item_chat_story_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatStoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatStoryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemChatStoryLayoutBinding>inflateInternal(inflater, R.layout.item_chat_story_layout, null, false, component);
  }

  public static ItemChatStoryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatStoryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatStoryLayoutBinding) bind(component, view, R.layout.item_chat_story_layout);
  }
}
