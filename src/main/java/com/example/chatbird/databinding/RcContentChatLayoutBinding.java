/*
 * Holds references to the ten views of a chat-list row and the ChatListModel that fills them. The
 * subclass implements setViewModel and writes the name, time, content, pin state and unread state
 * from the model.
 */
package com.example.chatbird.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.views.chat.ChatListModel;
import com.hjq.shape.view.ShapeImageView;

public abstract class RcContentChatLayoutBinding extends ViewDataBinding {

  public final LinearLayout nameContainer;

  public final AppCompatImageView intimacyIcon;

  public final ShapeImageView avatar;

  public final AppCompatImageView messageTypeIcon;

  public final LinearLayout messageTypeContainer;

  /**
   * Holds the last model set, which may be null; in that case the subclass binds null text and
   * hides both indicators.
   */
  public ChatListModel mViewModel;

  public final AppCompatImageView pinIcon;

  public final AppCompatImageView unreadBadge;

  public final TextView contentText;

  public final TextView nameText;

  public final TextView timeText;

  /**
   * Callers pass views by position, and the image views are interleaved with the containers.
   * Swapping two AppCompatImageView arguments would still compile.
   */
  public RcContentChatLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout nameContainer, AppCompatImageView intimacyIcon, ShapeImageView avatar,
      AppCompatImageView messageTypeIcon, LinearLayout messageTypeContainer, AppCompatImageView pinIcon,
      AppCompatImageView unreadBadge, TextView contentText, TextView nameText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameContainer = nameContainer;
    this.intimacyIcon = intimacyIcon;
    this.avatar = avatar;
    this.messageTypeIcon = messageTypeIcon;
    this.messageTypeContainer = messageTypeContainer;
    this.pinIcon = pinIcon;
    this.unreadBadge = unreadBadge;
    this.contentText = contentText;
    this.nameText = nameText;
    this.timeText = timeText;
  }

  public abstract void setViewModel(@Nullable ChatListModel viewModel);
}
