/*
 * Holds typed references to the eleven views of a find-chat row, including a BreathingBorderView,
 * plus two bindable variables: a click listener and a FindChatInfo model. The constructor stores
 * each view in the field of the same name, in a fixed parameter order. How the listener and model
 * reach the views is left to the subclass through the two abstract setters.
 */
package com.example.chatbird.databinding;

import model.FindChatInfo;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.ui.view.BreathingBorderView;
import com.hjq.shape.layout.ShapeLinearLayout;

public abstract class RcFindChatLayoutBinding extends ViewDataBinding {

  public final BreathingBorderView breathingBorder;

  public final ImageView firstIcon;

  public final ImageView secondIcon;

  public final ShapeLinearLayout container;

  public final LinearLayout infoContainer;

  public final AppCompatImageView actionIcon;

  public final FrameLayout frameContainer;

  /**
   * Holds the last listener given to setOnClickListener; it may be null.
   */
  public View.OnClickListener mClickListener;

  public FindChatInfo mViewModel;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView detailText;

  public final TextView extraText;

  /**
   * Callers pass views by position, so their order must match this list. The four TextView
   * parameters at the end are easy to swap without any compile error.
   */
  public RcFindChatLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BreathingBorderView breathingBorder, ImageView firstIcon, ImageView secondIcon,
      ShapeLinearLayout container, LinearLayout infoContainer, AppCompatImageView actionIcon,
      FrameLayout frameContainer, TextView titleText, TextView subtitleText, TextView detailText,
      TextView extraText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.breathingBorder = breathingBorder;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.container = container;
    this.infoContainer = infoContainer;
    this.actionIcon = actionIcon;
    this.frameContainer = frameContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.extraText = extraText;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  public abstract void setViewModel(@Nullable FindChatInfo viewModel);
}
