/*
 * Holds typed references to the views of a chat message row that has a left side and a right side,
 * plus the ChatMessage model used to fill them. The constructor receives the views in a fixed
 * parameter order and stores each one in its field. It then stores three of them a second time
 * under alias fields, so each pair refers to one view object. How the model reaches the views is
 * left to the subclass through setViewModel.
 */
package com.example.chatbird.databinding;

import chat.ChatMessage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;

public abstract class RcChatTextLayoutBinding extends ViewDataBinding {

  public final ImageView assistLabel;

  public final ShapeRelativeLayout leftAudioContainer;

  public final ImageView leftAudioIcon;

  public final ImageView leftPlayIcon;

  public final ImageView leftTypeIcon;

  public final ShapeImageView msgImage;

  public final ImageView rightAudioIcon;

  public final ImageView rightPlayIcon;

  /**
   * Holds the last model passed to setViewModel, which may be null. RcChatTextLayoutBindingImpl
   * reads it when it rebinds.
   */
  public ChatMessage mViewModel;

  public final ShapeImageView leftAvatar;

  public final LinearLayout leftLayout;

  public final ShapeTextView leftText;

  public final ConstraintLayout rightBubbleLayout;

  public final ShapeImageView rightAvatar;

  public final LinearLayout rightLayout;

  public final TextView rightText;

  public final ImageView rightTypeIcon;

  public final ShapeRelativeLayout slLeftView;

  public final ShapeRelativeLayout slRightView;

  public final TextView tvAssistName;

  public final TextView tvAudioTime;

  public final TextView tvLeftMsgText;

  public final TextView tvMsgTime;
  /** The same view as tvAssistName, under the name the code also uses. */
  public final TextView assistName;
  /** The same view as slLeftView, under the name the code also uses. */
  public final ShapeRelativeLayout leftSideView;
  /** The same view as slRightView, under the name the code also uses. */
  public final ShapeRelativeLayout rightSideView;

  /**
   * Callers such as the bindings-array constructor pass views by position, so they depend on this
   * exact order. Swapping two parameters of the same type would compile but bind the wrong view.
   */
  public RcChatTextLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView assistLabel, ShapeRelativeLayout leftAudioContainer, ImageView leftAudioIcon,
      ImageView leftPlayIcon, ImageView leftTypeIcon, ShapeImageView msgImage,
      ImageView rightAudioIcon, ImageView rightPlayIcon, ShapeImageView leftAvatar,
      LinearLayout leftLayout, ShapeTextView leftText, ConstraintLayout rightBubbleLayout,
      ShapeImageView rightAvatar, LinearLayout rightLayout, TextView rightText,
      ImageView rightTypeIcon, ShapeRelativeLayout slLeftView, ShapeRelativeLayout slRightView,
      TextView tvAssistName, TextView tvAudioTime, TextView tvLeftMsgText, TextView tvMsgTime) {
    // _localFieldCount is the number of observable fields the superclass tracks;
    // RcChatTextLayoutBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.assistLabel = assistLabel;
    this.leftAudioContainer = leftAudioContainer;
    this.leftAudioIcon = leftAudioIcon;
    this.leftPlayIcon = leftPlayIcon;
    this.leftTypeIcon = leftTypeIcon;
    this.msgImage = msgImage;
    this.rightAudioIcon = rightAudioIcon;
    this.rightPlayIcon = rightPlayIcon;
    this.leftAvatar = leftAvatar;
    this.leftLayout = leftLayout;
    this.leftText = leftText;
    this.rightBubbleLayout = rightBubbleLayout;
    this.rightAvatar = rightAvatar;
    this.rightLayout = rightLayout;
    this.rightText = rightText;
    this.rightTypeIcon = rightTypeIcon;
    this.slLeftView = slLeftView;
    this.slRightView = slRightView;
    this.tvAssistName = tvAssistName;
    this.tvAudioTime = tvAudioTime;
    this.tvLeftMsgText = tvLeftMsgText;
    this.tvMsgTime = tvMsgTime;
    // These aliases are assigned from the same parameters as the fields above. If the parameter
    // list changes, both names in each pair must keep pointing at the same argument.
    this.assistName = tvAssistName;
    this.leftSideView = slLeftView;
    this.rightSideView = slRightView;
  }

  /**
   * Accepts null. RcChatTextLayoutBindingImpl stores the model, sets dirty bit 0x1 and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable ChatMessage viewModel);
}
