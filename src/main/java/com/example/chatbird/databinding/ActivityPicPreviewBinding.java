package com.example.chatbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

/** Binding for the layout activity_pic_preview; its fields are the views that the code looks up. */
public abstract class ActivityPicPreviewBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View bgMask;

  @NonNull
  public final android.widget.RelativeLayout bottomButton1;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton bottomButton2;

  @NonNull
  public final android.widget.LinearLayout bottomButtonLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView button1BgImage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton button1Btn;

  @NonNull
  public final android.widget.LinearLayout buyPictureButtonLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView currentBackgroundText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivPreviewBg;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivPreviewPic;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView picturePriceText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView rewriteText;

  @NonNull
  public final com.hjq.bar.TitleBar tbPicView;
  /** Set by the subclass from the layout after the constructor. */
  public android.widget.ImageView backImageView;
  /** Set by the subclass from the layout after the constructor. */
  public android.widget.ImageView topImageView;
  /** Set by the subclass from the layout after the constructor. */
  public android.view.View overlayView;
  /** Set by the subclass from the layout after the constructor. */
  public android.widget.TextView titleTextView;
  /** Set by the subclass from the layout after the constructor. */
  public android.widget.TextView countTextView;
  /** Set by the subclass from the layout after the constructor. */
  public android.widget.LinearLayout toolbarLayout;
  /** Set by the subclass from the layout after the constructor. */
  public android.widget.ImageView moreImageView;
  /** Set by the subclass from the layout after the constructor. */
  public android.widget.LinearLayout bottomLayout;
  /** Set by the subclass from the layout after the constructor. */
  public android.widget.LinearLayout contentLayout;
  /** Set by the subclass from the layout after the constructor. */
  public android.widget.Button leftButton;
  /** Set by the subclass from the layout after the constructor. */
  public android.widget.Button rightButton;

  protected ActivityPicPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View bgMask,
      android.widget.RelativeLayout bottomButton1,
      androidx.appcompat.widget.AppCompatButton bottomButton2,
      android.widget.LinearLayout bottomButtonLayout,
      androidx.appcompat.widget.AppCompatImageView button1BgImage,
      androidx.appcompat.widget.AppCompatButton button1Btn,
      android.widget.LinearLayout buyPictureButtonLayout,
      androidx.appcompat.widget.AppCompatTextView currentBackgroundText,
      androidx.appcompat.widget.AppCompatImageView ivPreviewBg,
      androidx.appcompat.widget.AppCompatImageView ivPreviewPic,
      androidx.appcompat.widget.AppCompatTextView picturePriceText,
      androidx.appcompat.widget.AppCompatTextView rewriteText,
      com.hjq.bar.TitleBar tbPicView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgMask = bgMask;
    this.bottomButton1 = bottomButton1;
    this.bottomButton2 = bottomButton2;
    this.bottomButtonLayout = bottomButtonLayout;
    this.button1BgImage = button1BgImage;
    this.button1Btn = button1Btn;
    this.buyPictureButtonLayout = buyPictureButtonLayout;
    this.currentBackgroundText = currentBackgroundText;
    this.ivPreviewBg = ivPreviewBg;
    this.ivPreviewPic = ivPreviewPic;
    this.picturePriceText = picturePriceText;
    this.rewriteText = rewriteText;
    this.tbPicView = tbPicView;
  }

  @NonNull
  public static ActivityPicPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPicPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPicPreviewBinding>inflateInternal(inflater, R.layout.activity_pic_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPicPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPicPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPicPreviewBinding>inflateInternal(inflater, R.layout.activity_pic_preview, null, false, component);
  }

  public static ActivityPicPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPicPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPicPreviewBinding) bind(component, view, R.layout.activity_pic_preview);
  }
}
